package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.LoginType

/**
 * User account operations; several emit untyped values that callers cast.
 */
interface UserRepository {

    fun sendFeedback(rating: Int, name: String, text: String): Completable

    fun saveUser(user: User): Single<User>

    fun logout() : Completable

    fun removeCard(cardId: Int): Single<User>

    fun bonusProgram(): Single<*>

    fun getCard(cardId: Int): Single<*>

    fun getUserProfile(): Single<User>

    fun deleteUser(): Completable

    fun getUserSession(): Single<*>

    fun getUserBonuses(): Single<*>

    /**
     * Login confirmation needs the phone, a code and a socketCode.
     */
    fun confirmLogin(phone: String, code: String, socketCode: String): Single<*>

    fun getAvailableLoginTypes(): Single<*>

    /**
     * Both cityId and limit may be null.
     */
    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddress>>

    fun getUserStatus(phone: String): Single<*>

    /**
     * Maybe completes empty when no user is saved.
     */
    fun getSavedUser(): Maybe<User>

    fun updateUser(user: User): Single<User>

    fun getUserCards(): Single<*>

    fun getUserSettings(): Single<*>

    fun requestLoginCode(phone: String, type: LoginType): Single<*>

    /**
     * Emits nullable User values, so every subscriber must handle null.
     */
    fun getUserUpdates(): Subject<User?>

    fun subscribeUser(observer: Observer<User?>)

    /**
     * Observable form of the same nullable user values.
     */
    fun observeUser(): Observable<User?>

    fun saveUserAddress(address: GeoAddress): Single<GeoAddress>

    /**
     * Emits the remaining address list after removal.
     */
    fun removeAddress(id: Int): Single<List<GeoAddress>>

    fun loginWithPhone(phone: String, type: LoginType): Single<*>

    fun getAddressByCity(cityId: Int?, id: Int): Single<List<GeoAddress>>
}
