/*
 * Declares the user account API: phone sign-in, profile and payment card changes, saved addresses
 * and bonuses. Most calls return RxJava Singles or Completables. getSavedUser is a Maybe, so an
 * absent stored user can complete empty. getUserUpdates is a Subject that holders can both push to
 * and observe, while observeUser is a read-only Observable.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.InfoPage
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.UserStatus
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.domain.model.user.UserYearReview

/**
 * User account operations.
 */
interface UserRepository {

    /**
     * Only the rating is required; name and text may be null.
     */
    fun sendFeedback(rating: Int, name: String?, text: String?): Completable

    fun saveUser(user: User): Single<User>

    fun logout() : Completable

    fun removeCard(cardId: Int): Single<User>

    fun bonusProgram(): Single<BonusProgram>

    fun getCard(cardId: Int): Single<User>

    /**
     * Emits lottery tickets, not a profile object.
     */
    fun getUserProfile(): Single<List<LotteryTicket>>

    fun deleteUser(): Completable

    /**
     * Emits a UserYearReview.
     */
    fun getUserSession(): Single<UserYearReview>

    /**
     * The bonuses arrive as a String, not a number.
     */
    fun getUserBonuses(): Single<String>

    /**
     * Login confirmation needs the phone and either an SMS code or a socketCode.
     */
    fun confirmLogin(phone: String, code: String?, socketCode: String?): Single<User>

    fun getAvailableLoginTypes(): Single<AvailableLoginData>

    /**
     * Both the city and the limit may be null.
     */
    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddress>>

    fun getUserStatus(phone: String): Single<UserStatus>

    fun getSavedUser(): Maybe<User>

    fun updateUser(user: User): Single<User>

    /**
     * Emits a whole User rather than a card list.
     */
    fun getUserCards(): Single<User>

    /**
     * Emits the user's payment cards, not settings.
     */
    fun getUserSettings(): Single<List<User.UserPaymentCard>>

    fun requestLoginCode(phone: String, type: LoginType): Single<AuthSocket>

    /**
     * Emits every User saved or updated.
     */
    fun getUserUpdates(): Subject<User>

    /**
     * The observer is told of each logout.
     */
    fun subscribeUser(observer: Observer<in Unit>)

    /**
     * Emits whether a user is signed in.
     */
    fun observeUser(): Observable<Boolean>

    fun saveUserAddress(address: GeoAddress): Single<Boolean>

    /**
     * Emits the info page with the given id.
     */
    fun removeAddress(id: Int): Single<InfoPage>

    /**
     * Emits an Int, whereas requestLoginCode emits an AuthSocket for the same phone and type.
     */
    fun loginWithPhone(phone: String, type: LoginType): Single<Int>

    /**
     * Emits a Boolean; cityId may be null, while id is required.
     */
    fun getAddressByCity(cityId: Int?, id: Int): Single<Boolean>
}
