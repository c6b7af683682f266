/*
 * Backs the main tabs screen. On construction it subscribes to the current orders, unread message
 * count and user update streams, registers each with the shared disposables, and mirrors them into
 * LiveData. loadUser and loadVpnStatus fetch on demand. navigateWithCartData chains two requests,
 * cart startup data and then app settings, and passes the chosen MainTabsState to the caller's
 * callback. The open methods push fixed URLs into a single-action event, which
 * OpenSaveCardObserver also writes.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.GetVpnStatusUseCase
import ru.brarivex.android.domain.interactor.cart.GetCartStartupDataUseCase
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.CartData
import ru.brarivex.android.interactor.ActivateRemoteConfigUseCase
import ru.brarivex.android.screens.mainTab.MainTabsState
import ru.brarivex.android.util.MutableLiveDataWithDefault
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.SingleActionLiveData
import ru.brarivex.android.util.analytics.AnalyticsEvents
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.states.MainTabsState.UserInfo

class MainTabsViewModel(
    private val cache: AppCache,
    private val analyticsUtility: AnalyticsUtility,
    private val getUserUseCase: GetUserUseCase,
    private val getWalletCardTokenUseCase: GetWalletCardTokenUseCase,
    private val unreadMessageCountSubject: UnreadMessageCountSubject,
    private val updateUserSubject: UpdateUserSubject,
    private val currentOrdersSubject: CurrentOrdersSubject,
    private val getVpnStatusUseCase: GetVpnStatusUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getCartStartupDataUseCase: GetCartStartupDataUseCase,
    private val activateRemoteConfigUseCase: ActivateRemoteConfigUseCase
) : BaseViewModel() {

    private val _cityState = MutableStateFlow<MainTabsState.Catalog?>(null)
    private val cityState: StateFlow<MainTabsState.Catalog?> = _cityState.asStateFlow()

    private val _userInfo = MutableLiveData<UserInfo>()
    /**
     * Internal rather than private so OpenSaveCardObserver can set a URL on it.
     */
    internal val _urlEvent = SingleActionLiveData<String>("")
    private val _unreadCount = MutableLiveDataWithDefault(0)
    /**
     * Holds the unrated orders count from the user's flags and is set only by loadUser.
     */
    private val _userFlags = MutableLiveDataWithDefault(0)

    private val _currentOrders = MutableLiveData<List<Order>>()

    /**
     * Stays false until loadVpnStatus succeeds, and a failed load keeps the last value.
     */
    private val _vpnStatus = MutableStateFlow(false)
    val vpnStatusFlow: StateFlow<Boolean> = _vpnStatus.asStateFlow()

    /**
     * Subscriptions start at construction, so the LiveData fields fill as soon as the streams
     * emit, before the screen calls anything.
     */
    init {
        observeCurrentOrders()
        observeUserAndMessages()
    }

    /**
     * A negative cached city id means no city is chosen, so the user goes to city selection and
     * the cache is untouched. Otherwise type selection is shown first. Only after that, and only
     * when a delivery address exists, the cached id is overwritten with the cart's city, or -1 if
     * the cart has none. Example: cached 5, address exists and cart city 7 gives SelectType, then
     * cityId 7. A null cart city gives -1, so the next call goes to SelectCity.
     */
    private fun navigateWithDelivery(
        deliveryAddressExists: Boolean,
        cityId: Int?,
        navigate: (MainTabsState) -> Unit,
    ) {
        if (cache.cityId < 0) {
            navigate(MainTabsState.SelectCity)
        } else {
            navigate(MainTabsState.SelectType)
            if (deliveryAddressExists) cache.cityId = cityId ?: -1
        }
    }

    /**
     * The branches are checked in order. A locked version wins with ShowUpdate. A missing city or
     * empty delivery type falls back to city or type selection. An open order id shows that order.
     * An existing delivery address opens the catalog. Example: city 3, delivery type set, no order
     * and an address present gives Catalog(true).
     */
    private fun resolveNavigationWithCartData(
        deliveryAddressExists: Boolean,
        cityId: Int?,
        navigate: (MainTabsState) -> Unit,
    ) {
        getSettingsUseCase.execute(object : DisposableSingleObserver<AppSettings>() {
            override fun onSuccess(settings: AppSettings) {
                when {
                    settings.isLockVersion == true -> navigate(MainTabsState.ShowUpdate)
                    cache.cityId < 0 || cache.deliveryType.isEmpty() ->
                        navigateWithDelivery(deliveryAddressExists, cityId, navigate)
                    settings.currentOrderId != null ->
                        navigate(MainTabsState.ShowOrder(settings.currentOrderId!!))
                    deliveryAddressExists -> navigate(MainTabsState.Catalog(true))
                    else -> navigateWithDelivery(false, cityId, navigate)
                }
            }

            // A settings failure posts no error and falls back to the same city or type selection.
            override fun onError(e: Throwable) {
                navigateWithDelivery(deliveryAddressExists, cityId, navigate)
            }
        }, Unit)
    }

    private fun observeCurrentOrders() {
        // Each emission replaces the whole list, with cancelled orders dropped.
        currentOrdersSubject.subscribe(object : ObserverLite<List<Order>>(disposables) {
            override fun onNext(orders: List<Order>) {
                _currentOrders.value = orders.filter { !it.isCancelled }
            }
        })
    }

    private fun observeUserAndMessages() {
        unreadMessageCountSubject.subscribe(object : ObserverLite<Int>(disposables) {
            override fun onNext(messageCount: Int) {
                _unreadCount.value = messageCount
            }
        })
        updateUserSubject.subscribe(object : ObserverLite<User>(disposables) {
            override fun onNext(user: User) {
                // Stream updates refresh only the user info; the unrated count in userFlags
                // changes only through loadUser.
                _userInfo.setValueIfChanged(UserInfo(user))
            }
        })
    }

    fun loadVpnStatus() {
        getVpnStatusUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(vpnStatus: Boolean) {
                _vpnStatus.value = vpnStatus
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, Unit)
    }

    fun loadUser() {
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // Missing flags count as zero unrated orders.
                _userFlags.value = user.flags?.unratedOrdersCount ?: 0
                _userInfo.setValueIfChanged(UserInfo(user))
            }

            // A failed load replaces any previous user info with UserInfo.EMPTY.
            override fun onError(e: Throwable) {
                _userInfo.setValueIfChanged(UserInfo.EMPTY)
            }
        }, null)
    }

    /**
     * First launch is cleared before the request, so it stays cleared even if the cart load fails.
     */
    fun navigateWithCartData(navigateWithState: (MainTabsState) -> Unit) {
        cache.setFirstLaunch(false)
        getCartStartupDataUseCase.execute(object : DisposableSingleObserver<CartData>() {
            override fun onSuccess(cartData: CartData) {
                // A department id of 0 counts as no delivery method, which rules out the direct
                // Catalog branch.
                val deliveryMethodExists = cartData.departmentId != 0
                resolveNavigationWithCartData(deliveryMethodExists, cartData.cityId, navigateWithState)
                // Remote config is activated on both the success and error paths; here it follows
                // the settings request call, whose result may arrive later.
                activateRemoteConfigUseCase.activate()
            }

            // On failure the navigation callback is never invoked, and the error goes to
            // postError.
            override fun onError(e: Throwable) {
                postError(e)
                activateRemoteConfigUseCase.activate()
            }
        }, Unit)
    }

    /**
     * Each open method sets a fixed URL on the single-action event, which the screen reads through
     * urlEvent.
     */
    fun openMainSite() {
        _urlEvent.value = "https://fr.foodshop.example/?utm_source=app_android"
    }

    fun openCertificates() {
        _urlEvent.value = "https://www.foodshop.example/certs?utm_source=app_android"
    }

    fun openCareers() {
        _urlEvent.value = "https://rabota.foodshop.example/?utm_source=foodshop.example&utm_medium=rabota&utm_campaign=app_android"
    }

    fun trackGoulashClick() {
        analyticsUtility.sendEvent(AnalyticsEvents.GOULASH_CLICK)
    }

    /**
     * The next emission from the current orders stream refills the list.
     */
    fun clearCurrentOrders() {
        _currentOrders.value = emptyList()
    }

    /**
     * The getter calls map on every read and builds a new LiveData each time, so a caller should
     * keep and observe one returned instance.
     */
    val currentOrders: LiveData<List<Order>> get() = _currentOrders.map { it.filter { o -> !o.isCancelled } }
    val urlEvent: LiveData<String> get() = _urlEvent
    val userFlags: LiveData<Int> get() = _userFlags
    val unreadCount: LiveData<Int> get() = _unreadCount
    val userInfo: LiveData<UserInfo> get() = _userInfo
}
