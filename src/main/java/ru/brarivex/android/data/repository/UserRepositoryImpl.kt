/*
 * Implements the user repository on top of a local and a remote user data store from the factory,
 * an in-memory address cache keyed by city id, and Rx subjects that broadcast auth state, user
 * updates, address lists and logout events. Login finishes either through an SMS code in
 * confirmLogin or through the auth socket, whose confirm message calls confirmLogin with the
 * socket code. Both paths save the user locally, set the auth state to true, start the orders
 * request and publish the user. Local saves and push-token uploads are started with their own
 * subscribe and are not waited on. Logout sends its signals when it is called, but clears the
 * stored data only when its Completable is subscribed.
 */
package ru.brarivex.android.data.repository

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.mapper.GeoMapper
import ru.brarivex.android.data.mapper.InfoPageMapper
import ru.brarivex.android.data.net.socket.AuthSocketClient
import ru.brarivex.android.data.repository.user.UserDataStoreFactory
import ru.brarivex.android.domain.common.ErrorEventBus
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.InfoPage
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.UserStatus
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.domain.model.user.UserYearReview
import ru.brarivex.android.domain.repository.MessagesRepository
import ru.brarivex.android.domain.repository.OrdersRepository
import ru.brarivex.android.domain.repository.UserRepository

/**
 * The subjects, the address cache and the socket client all live in this instance, so a second
 * instance would keep its own auth state and cache.
 */
@Singleton
class UserRepositoryImpl(
    private val cache: AppCache,
    private val factory: UserDataStoreFactory,
    private val infoPageMapper: InfoPageMapper,
    private val addressMapper: GeoMapper,
    private val ordersRepository: OrdersRepository,
    private val errorEventBus: ErrorEventBus,
    private val messagesRepository: MessagesRepository
) : UserRepository {

    /**
     * A BehaviorSubject replays the latest auth flag to each new subscriber; init seeds it with
     * false.
     */
    private val authStateSubject: Subject<Boolean> = BehaviorSubject.create()
    /**
     * Publish subjects reach only subscribers present at emission time.
     */
    private val userUpdateSubject: PublishSubject<User> = PublishSubject.create()
    /**
     * Only removeCachedAddress emits here.
     */
    private val addressesSubject: PublishSubject<List<GeoAddress>> = PublishSubject.create()
    private val logoutSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Created on the first connectSocket call; socketObserver reads it only after a message
     * arrives on that client.
     */
    private lateinit var socketClient: AuthSocketClient

    // Addresses cached per city id
    private var addressCache: MutableMap<Int?, List<GeoAddress>> = mutableMapOf()

    /**
     * The repository starts signed out. If the local store already holds a user, init opens the
     * orders request and sets the auth state to true.
     */
    init {
        authStateSubject.onNext(false)
        factory.getLocalUserDataStore()
            .getUser()
            .subscribe { user ->
                openOrdersSocket(user.socketInfo)
                authStateSubject.onNext(true)
            }
    }

    private fun closeOrdersSocket() {
        ordersRepository.clearOrders()
    }

    private fun connectSocket(socketUrl: String, info: AuthSocketClient.Info) {
        // The client and its observer are created once, so repeated login requests reuse one
        // client without stacking observers. socketObserver is declared after init and is set only
        // once init ends, so init must not reach this method.
        if (!::socketClient.isInitialized) {
            socketClient = AuthSocketClient()
            socketClient.subscribeToMessages(socketObserver)
        }
        // A client that is already subscribed switches target with updateConnection; otherwise it
        // makes a fresh connect.
        if (socketClient.isSubscribed)
            socketClient.updateConnection(socketUrl, info)
        else
            socketClient.connect(socketUrl, info)
    }

    private fun removeCachedAddress(cityId: Int?, id: Int) {
        // A null city id or an uncached city leaves the cache and the subject untouched.
        cityId?.let { cid ->
            addressCache[cid]?.let {
                val addresses = it.toMutableList()
                // Only the first matching id is removed, and the break stops the loop from
                // iterating the list it just changed. Example: with [id 1, id 2] cached, removing
                // 2 stores and emits [id 1].
                for (a in addresses) {
                    if (a.id == id) {
                        addresses.remove(a)
                        break
                    }
                }
                addressCache[cid] = addresses.toList()
                addressesSubject.onNext(addresses)
            }
        }
    }

    private fun clearAddressCache() {
        addressCache.clear()
    }

    private fun resetOrders() {
        ordersRepository.cacheOrders(null)
    }

    /**
     * The clear runs only on subscription, as the first step of logout's chain.
     */
    fun clearAddressCacheAsync(): Completable = Completable.fromCallable { clearAddressCache() }

    private fun openOrdersSocket(socketInfo: User.OrdersSocketInfo?) {
        if (socketInfo == null) return
        // The result is dropped and failures are only logged, so login goes on either way.
        ordersRepository.getPaymentUrl(socketInfo.url, socketInfo.hash)
            .subscribe({ }, { Log.e("openOrdersSocket", "orders request failed", it) })
        Log.d("openOrdersSocket", "<------------------open orders socket")
    }

    override fun confirmLogin(
        phone: String,
        confirmCode: String?,
        socketCode: String?
    ): Single<User> =
        factory.getRemoteUserDataStore()
            .checkSmsCode(phone, confirmCode, socketCode)
            .map { (user, token) ->
                factory.getLocalUserDataStore()
                    .saveUser(user, token)
                    .andThen(factory.getRemoteUserDataStore().sendPushToken(cache.pushToken))
                    .subscribe()
                user
            }
            .doOnSuccess({ user ->
                authStateSubject.onNext(true)
                openOrdersSocket(user.socketInfo)
                userUpdateSubject.onNext(user)
            })

    override fun getUserStatus(phone: String): Single<UserStatus> =
        factory.getRemoteUserDataStore()
            .getUserStatus(phone)
            .map { response -> UserStatus(response.isRegistered, response.hasCard) }

    override fun getSavedUser(): Maybe<User> =
        factory.getLocalUserDataStore()
            .getUser()
            .switchIfEmpty(
                getUserCards()
                    .flatMapMaybe { user ->
                        Maybe.just(user)
                    }
                    .onErrorResumeNext(Function<Throwable, MaybeSource<User>> {
                        Maybe.empty()
                    })
            )

    override fun saveUser(user: User): Single<User> =
        factory.getRemoteUserDataStore()
            .addBonusCard(user)
            .map { savedUser ->
                factory.getLocalUserDataStore().saveUser(savedUser, null).subscribe()
                savedUser
            }
            .doOnSuccess { userUpdateSubject.onNext(it) }

    override fun sendFeedback(rating: Int, name: String?, text: String?) =
        factory.getRemoteUserDataStore().sendFeedback(rating, name ?: "", text ?: "")

    override fun updateUser(user: User): Single<User> =
        factory.getRemoteUserDataStore()
            .updateProfile(user)
            .map { updatedUser ->
                factory.getLocalUserDataStore().saveUser(updatedUser, null).subscribe()
                // Push token failures are only logged and do not fail the update.
                factory.getRemoteUserDataStore().sendPushToken(cache.pushToken)
                    .subscribe({ }, { Log.e("sendPushToken", "push token request failed", it) })
                updatedUser
            }
            .doOnSuccess { userUpdateSubject.onNext(it) }

    override fun getUserCards(): Single<User> {
        // The token check runs when this method is called, not on subscription, so getSavedUser
        // decides it while building its chain.
        if (!factory.getLocalUserDataStore().hasToken())
            return Single.error(Throwable("Unauthorized!"))
        return factory.getRemoteUserDataStore()
            .getUserFromRemoteStore()
            .doOnSuccess({
                openOrdersSocket(it.socketInfo)
                factory.getLocalUserDataStore().saveUser(it, null).subscribe()
                factory.getRemoteUserDataStore().sendPushToken(cache.pushToken)
                    .subscribe({ }, { e -> Log.e("sendPushToken", "push token request failed", e) })
                userUpdateSubject.onNext(it)
            })
    }

    override fun getUserSettings(): Single<List<User.UserPaymentCard>> =
        factory.getRemoteUserDataStore().downloadUserAvailableCards()

    override fun getAddressByCity(cityId: Int?, id: Int): Single<Boolean> =
        factory.getRemoteUserDataStore()
            .deleteAddress(id)
            .doOnComplete { removeCachedAddress(cityId, id) }
            .toSingleDefault(true)

    override fun getUserProfile(): Single<List<LotteryTicket>> =
        factory.getRemoteUserDataStore().getLotteryTickets()

    /**
     * The auth client is connected with the phone and the login type's enum name in lower case. A
     * null socket throws inside doOnSuccess and so fails the Single.
     */
    override fun requestLoginCode(
        phone: String,
        type: LoginType
    ): Single<AuthSocket> =
        factory.getRemoteUserDataStore()
            .getAuthSocket(phone)
            .doOnSuccess { response ->
                connectSocket(
                    response.socket!!,
                    AuthSocketClient.Info(phone = phone, type = type.name.lowercase())
                )
            }


    // The limit caps how many addresses are returned
    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddress>> =
        if (!factory.getLocalUserDataStore().hasToken())
            /**
             * Without a token, an empty list is returned and nothing is cached.
             */
            Single.just(emptyList())
        else if (addressCache[cityId] == null)
            /**
             * A cache miss fetches the full list, so the cache holds every address and the limit
             * is applied afterwards. A null city id is never stored, so such calls always go to
             * the remote store.
             */
            factory.getRemoteUserDataStore()
                .getUserAddresses(cityId, null)
                .doOnSuccess {
                    cityId?.let { cid ->
                        addressCache[cid] = addressMapper.toGeoAddresses(it)
                    }
                }
                .map { list ->
                    addressMapper.toGeoAddresses(list).subList(0, if (limit != null && limit <= list.size) limit else list.size)
                }
        else
            Single.just(
                addressCache[cityId]!!.subList(
                    0,
                    if (limit != null && limit <= addressCache[cityId]!!.size) limit
                    else addressCache[cityId]!!.size
                )
            )

    /**
     * The subject itself is returned, so callers can emit as well as observe.
     */
    override fun getUserUpdates(): Subject<User> = userUpdateSubject

    /**
     * Observers get logout events on the main thread.
     */
    override fun subscribeUser(observer: Observer<in Unit>) {
        logoutSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun getUserSession(): Single<UserYearReview> =
        factory.getRemoteUserDataStore().getUserYearReview()

    /**
     * logout() is evaluated only after the remote deletion completes, so logout observers, auth
     * state and the clearing steps all wait for the deletion to succeed.
     */
    override fun deleteUser(): Completable =
        factory.getRemoteUserDataStore().deleteUser()
            .andThen(Completable.defer { logout() })

    override fun getUserBonuses(): Single<String> =
        factory.getRemoteUserDataStore().getUserBonuses()

    override fun logout(): Completable {
        // These signals and the clearing of orders happen on the call itself, before the
        // Completable is subscribed.
        logoutSubject.onNext(Unit)
        authStateSubject.onNext(false)
        closeOrdersSocket()
        // The steps run in order: address cache, message history, stored user, then cached orders
        // set to null. A failing step stops the ones after it.
        return clearAddressCacheAsync()
            .andThen(messagesRepository.clearHistory())
            .andThen(factory.getLocalUserDataStore().clearUser())
            .andThen(Completable.fromCallable { resetOrders() })
    }

    override fun observeUser(): Observable<Boolean> {
        // Each call pushes the current token state to every existing subscriber too.
        authStateSubject.onNext(factory.getLocalUserDataStore().hasToken())
        return authStateSubject
    }

    override fun getAvailableLoginTypes(): Single<AvailableLoginData> =
        factory.getRemoteUserDataStore().getAvailableLoginTypes()

    override fun getCard(id: Int): Single<User> =
        factory.getRemoteUserDataStore().deleteCard(id)
            .flatMap { factory.getLocalUserDataStore().deleteCard(id) }

    override fun removeCard(id: Int): Single<User> =
        factory.getRemoteUserDataStore().selectCard(id)
            .flatMap { factory.getLocalUserDataStore().selectCard(id) }

    override fun bonusProgram(): Single<BonusProgram> =
        factory.getRemoteUserDataStore().bonusProgram()

    override fun saveUserAddress(address: GeoAddress): Single<Boolean> =
        factory.getRemoteUserDataStore().saveAddress(address)

    override fun removeAddress(id: Int): Single<InfoPage> =
        factory.getRemoteUserDataStore().infoPage(id)
            .map { infoPage ->
                infoPageMapper.toInfoPage(infoPage)
            }

    override fun loginWithPhone(phone: String, type: LoginType): Single<Int> =
        factory.getRemoteUserDataStore().requestVerification(phone, type.apiValue)

    // Completes the login once the auth socket reports a confirmation
    private val socketObserver = object : Observer<AuthSocketClient.AuthMessage> {
        override fun onSubscribe(d: Disposable) {
        }

        // Only confirm actions are handled. The connection is cancelled, and the message becomes
        // the socket code with no SMS code. Errors go to the error bus because no caller is
        // waiting.
        override fun onNext(msg: AuthSocketClient.AuthMessage) {
            if (msg.action == "confirm") {
                socketClient.cancelConnection()
                confirmLogin(msg.info.phone, null, msg.message)
                    .subscribe({ }, { errorEventBus.emit(it) })
            }
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }

    }

}
