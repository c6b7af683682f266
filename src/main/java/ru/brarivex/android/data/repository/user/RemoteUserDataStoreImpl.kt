/*
 * Implements the remote user data source by passing each call to RestApi and turning the responses
 * into domain objects with the injected mappers. Most methods are one-line delegations. The auth
 * paths (addBonusCard, updateProfile and checkSmsCode) all go through mapAuthResponseToUser, which
 * rejects failed responses and shifts the birthday. Results are RxJava Single or Completable
 * streams, so errors reach callers as stream errors. The class keeps no state besides its four
 * collaborators.
 */
package ru.brarivex.android.data.repository.user

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.data.error.IncorrectCodeException
import ru.brarivex.android.data.mapper.BonusProgramEntityMapper
import ru.brarivex.android.data.mapper.UserMapper
import ru.brarivex.android.data.mapper.UserYearReviewMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.AuthResponse
import ru.brarivex.android.data.net.response.UserStatusResponse
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.UserYearReview

/**
 * Added to the birthday parsed from an auth response: 5 hours is 18,000,000 ms, so a birthday
 * stored at 00:00 becomes 05:00 on the same day.
 */
const val BIRTHDAY_TIME_OFFSET_HOURS = 5L

class RemoteUserDataStoreImpl(
    private val restApi: RestApi,
    private val userMapper: UserMapper,
    private val bonusProgramMapper: BonusProgramEntityMapper,
    private val userYearReviewMapper: UserYearReviewMapper
): RemoteUserDataStore {
    override fun selectCard(cardId: Int): Single<Boolean> = restApi.deleteCard(cardId)

    override fun addBonusCard(user: User): Single<User> {
        return this.restApi.updateUser(user)
            .map { mapAuthResponseToUser(it) }
    }

    override fun updateProfile(user: User): Single<User> {
        return this.restApi.registerUser(user)
            .map { mapAuthResponseToUser(it) }
    }

    override fun deleteCard(cardId: Int): Single<Boolean> = restApi.activateCard(cardId)

    override fun infoPage(id: Int): Single<InfoPageEntity> = restApi.infoPage(id)

    /**
     * Emits the mapped user together with the session token. The token is force-unwrapped, so a
     * null token fails the Single with a NullPointerException even when isSuccess is true.
     */
    override fun checkSmsCode(phone: String, code: String?, socketCode: String?): Single<Pair<User, String>> {
        return restApi.confirmPhone(phone, code, socketCode)
            .map { Pair(mapAuthResponseToUser(it), it.token!!) }
    }

    /**
     * A failed response throws IncorrectCodeException. Because it is thrown inside map,
     * subscribers receive it as onError. On success, entity must be non-null, or a
     * NullPointerException is raised instead.
     */
    private fun mapAuthResponseToUser(authResponse: AuthResponse): User {
        when {
            authResponse.isSuccess -> {
                val authData = authResponse.entity
                val user = this.userMapper.toUser(authData!!).also {
                    // сдвигаем дату рождения на BIRTHDAY_TIME_OFFSET_HOURS часов
                    it.birthday?.also { date ->
                        date.time += TimeUnit.HOURS.toMillis(BIRTHDAY_TIME_OFFSET_HOURS)
                        it.birthday = date
                    }
                }
                return user
            }
            else -> throw IncorrectCodeException()
        }
    }

    override fun bonusProgram(): Single<BonusProgram> {
        return restApi.bonusProgram().map { bonusProgramMapper.mapBonusProgram(it) }
    }

    override fun getLotteryTickets(): Single<List<LotteryTicket>> = restApi.lotteryTickets()
        .map { userMapper.toLotteryTickets(it) }

    override fun deleteAddress(id: Int): Completable {
        // The value from the API call is discarded. The Completable only completes when the source
        // does and passes on the source's error otherwise.
        return Completable.fromObservable(this.restApi.deleteAddress(id).toObservable())
    }

    override fun sendPushToken(token: String?): Completable {
        return when {
            // A null or empty token completes at once with no request. In the else branch, the
            // isNullOrEmpty contract smart-casts token to non-null.
            token.isNullOrEmpty() -> Completable.complete()
            else -> this.restApi.registerPushToken(token).ignoreElement()
        }
    }

    override fun getAuthSocket(phone: String): Single<AuthSocket> {
        return this.restApi.registerSocket(phone).map {
            // Copies the socket and the two channel fields one to one into the domain model, with
            // no checks.
            AuthSocket(
                it.socket,
                it.telegramChanel,
                it.whatsappChanel
            )
        }
    }

    override fun requestVerification(phone: String, verifyType: String): Single<Int> =
        this.restApi.requestVerificationCode(phone, verifyType)

    override fun sendFeedback(rating: Int, name: String, text: String): Completable {
        return this.restApi.rateOrder(rating, name, text)
            .flatMapCompletable {
                when {
                    // An isSuccess of false still arrives as a normal value, so it is turned into
                    // an error here, carrying the server message inside a wrapped Throwable.
                    it.isSuccess -> Completable.complete()
                    else -> Completable.error(RetrofitException.unexpectedError(Throwable(it.message)))
                }
            }
    }

    override fun deleteUser(): Completable {
        return this.restApi.deleteUser()
    }

    override fun getUserYearReview(): Single<UserYearReview> {
        return this.restApi.yearReview().map { this.userYearReviewMapper.toUserYearReview(it) }
    }

    override fun getUserBonuses(): Single<String> = this.restApi.getFavorites()

    override fun getAvailableLoginTypes(): Single<AvailableLoginData> {
        return this.restApi.getAvailableLoginTypes()
            .map { blockList ->
                AvailableLoginData(
                    types = blockList.types,
                    unibelNumber = blockList.unibelNumber
                )
            }
    }

    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddressEntity>> = this.restApi.getUserAddresses(cityId, limit)

    override fun getUserStatus(phone: String): Single<UserStatusResponse> = this.restApi.getUserStatus(phone)

    override fun getUserFromRemoteStore(): Single<User> = this.restApi.getCartSummary().map { userMapper.toUser(it) }
    /**
     * The card conversion runs inside with(userMapper), which makes the mapper the receiver scope
     * for toUserPaymentCards.
     */
    override fun downloadUserAvailableCards(): Single<List<User.UserPaymentCard>> = restApi.availableCards().map { with(userMapper) { it.cards.toUserPaymentCards() } }
    override fun saveAddress(address: GeoAddress): Single<Boolean> = restApi.saveDeliveryAddress(address)

}
