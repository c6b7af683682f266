/*
 * Sets out the user calls made to the server: login (auth socket, verification request, SMS code
 * check, user status, available login types), profile and bonus data, lottery tickets, year
 * review, cards, addresses, feedback, push token and account deletion. Calls that only need
 * success or failure return Completable. The others return Single with a domain model, a response
 * entity, a flag or a count.
 */
package ru.brarivex.android.data.repository.user

import io.reactivex.Completable
import io.reactivex.Single
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.data.net.response.UserStatusResponse
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.UserYearReview

/**
 * User requests to the server. deleteCard and selectCard emit the server's success flag; the
 * local store then returns the updated User.
 */
interface RemoteUserDataStore {

    fun selectCard(cardId: Int): Single<Boolean>

    fun addBonusCard(user: User): Single<User>

    fun updateProfile(user: User): Single<User>

    fun deleteCard(cardId: Int): Single<Boolean>

    fun infoPage(id: Int): Single<InfoPageEntity>

    /**
     * code and socketCode are both nullable, so a check may supply either one. The result pairs
     * the user with a string.
     */
    fun checkSmsCode(phone: String, code: String?, socketCode: String?): Single<Pair<User, String>>

    fun bonusProgram(): Single<BonusProgram>

    fun getLotteryTickets(): Single<List<LotteryTicket>>

    /**
     * Completes with no value, while saveAddress emits a flag.
     */
    fun deleteAddress(id: Int): Completable

    /**
     * The token may be null.
     */
    fun sendPushToken(token: String?): Completable

    fun getAuthSocket(phone: String): Single<AuthSocket>

    /**
     * Emits the number of seconds to wait before the next request.
     */
    fun requestVerification(phone: String, verifyType: String): Single<Int>

    fun sendFeedback(rating: Int, name: String, text: String): Completable

    fun deleteUser(): Completable

    fun getUserYearReview(): Single<UserYearReview>

    fun getUserBonuses(): Single<String>

    fun getAvailableLoginTypes(): Single<AvailableLoginData>

    /**
     * Both filters are nullable. The result is raw address entities, not domain GeoAddress
     * objects.
     */
    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddressEntity>>

    fun getUserStatus(phone: String): Single<UserStatusResponse>

    fun getUserFromRemoteStore(): Single<User>

    /**
     * Emits only the list of payment cards, not a whole User.
     */
    fun downloadUserAvailableCards(): Single<List<User.UserPaymentCard>>

    /**
     * Emits a success flag rather than the saved address.
     */
    fun saveAddress(address: GeoAddress): Single<Boolean>
}
