package ru.brarivex.android.data.repository.user

import io.reactivex.Completable
import io.reactivex.Single
import ru.brarivex.android.data.net.response.*
import ru.brarivex.android.domain.model.*
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.User

/**
 * deleteCard and selectCard match the local store's signatures and also return the updated User.
 */
interface RemoteUserDataStore {
    fun sendLoginRequest(phone: String): Single<LoginCodeResponse>
    fun getCities(): Single<List<City>>
    fun getUserStatus(phone: String): Single<GetUserStatusResponse>
    fun confirmLogin(phone: String, code: String, socketCode: String): Single<LoginConfirmResponse>
    fun registerUser(user: User): Single<LoginConfirmResponse>
    fun updateUser(user: User): Single<User>
    fun deleteUser(): Completable
    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<UserAddress>>
    fun deleteCard(cardId: Int): Single<User>
    fun selectCard(cardId: Int): Single<User>
    fun saveAddress(address: GeoAddress): Single<UserAddress>
    fun getPromotions(): Single<List<ListPageResponse.SimplePage>>
    fun infoPage(id: Int): Single<InfoPage>
    fun getCart(): Single<List<CartItem>>
    fun getHistory(): Single<List<Order>>
    /**
     * Unlike the other calls, the token is passed explicitly.
     */
    fun logout(token: String): Completable
    fun bonusProgram(): Single<BonusProgram>
    fun cancelOrder( id: Int ): Completable
    /**
     * rating is required, while name and text may be null.
     */
    fun sendReview(rating: Int, name: String?, text: String?): Completable

    fun getAvailableLoginTypes(): Single<List<String>>
    fun getProfile(): Single<User>
    /**
     * Emits Unit, so success carries no data beyond completion.
     */
    fun requestVerification(phone: String, verifyType: String): Single<Unit>
}
