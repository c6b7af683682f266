/*
 * Runs the launch screen: on first attach it starts a remote profile refresh and a first
 * orders-page download, both with empty callbacks, then routes to the tutorial or the catalog
 * after a fixed delay. routeAfterCart and the appCache and analyticsUtility fields are internal so
 * the settings observer in this package can reach them through the presenter.
 */
package ru.brarivex.android.presenter

import android.os.Handler
import android.os.Looper
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.LaunchView

@InjectViewState
class LaunchPresenter(internal val appCache: AppCache,
                      internal val analyticsUtility: AnalyticsUtility,
                      private val obtainCartUseCase: ObtainCartUseCase,
                      private val getSettingsUseCase: GetSettingsUseCase,
                      private val getUserFromRemoteUseCase: GetUserFromRemoteUseCase,
                      private val downloadOrdersUseCase: DownloadOrdersPageUseCase) : BasePresenter<LaunchView>() {

    /**
     * Bound to the main looper. onDestroy clears every callback on it, not only the navigation
     * one.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal fun routeAfterCart(cart: Cart?) {
        // A negative cityId means no city is chosen, so the city picker wins whatever the cart
        // holds.
        if (appCache.cityId < 0) {
            viewState.navigateToSelectCity()
        } else {
            viewState.navigateToSelectType()
            // This runs after the navigation command. An active cart with a null cityId resets the
            // cache to -1, so a later call would open the city picker.
            if (cart != null && cart.isActive) {
                appCache.cityId = cart.cityId ?: -1
            }
        }
    }

    private fun preDownloadOrders() {
        downloadOrdersUseCase.execute(object : DisposableSingleObserver<OrdersPage>() {
            // Both outcomes are ignored; the call only starts the request.
            override fun onSuccess(ordersPage: OrdersPage) {
            }

            override fun onError(e: Throwable) {
            }
        }, DownloadOrdersPageUseCase.Params(0, true))
    }

    private fun updateProfile() {
        getUserFromRemoteUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(u: User) {}
            override fun onError(e: Throwable) {}
        }, null)
    }

    override fun onFirstViewAttach() {
        updateProfile()
        preDownloadOrders()

        // Opens the catalog after 3000 ms on the main thread, whatever the requests returned, or
        // the tutorial while it has not been shown. The posted callback is removed on destroy.
        handler.postDelayed({
            if (appCache.isTutorialShown()) viewState.navigateToCatalog() else viewState.navigateToTutorial()
        }, 3000)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
