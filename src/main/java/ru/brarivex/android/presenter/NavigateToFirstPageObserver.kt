/*
 * Handles the settings result for LaunchPresenter. It first sends analytics params, then either
 * shows the update dialog, opens the current order or the catalog, or falls back to
 * routeAfterCart. presenter is lateinit and must be set before a result arrives; cart may stay
 * null.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.model.Cart

class NavigateToFirstPageObserver : DisposableSingleObserver<AppSettings>() {
    lateinit var presenter: LaunchPresenter
    var cart: Cart? = null
    override fun onSuccess(t: AppSettings) {
        presenter.analyticsUtility.sendCustomParams(t.metrikaParams ?: mapOf())

        if (t.isLockVersion == true) {
            presenter.viewState.showUpdateDialog()
        } else if (presenter.appCache.cityId >= 0 && presenter.appCache.deliveryType.isNotEmpty()) {
            if (t.currentOrderId != null) {
                presenter.viewState.navigateToOrder(t.currentOrderId!!)
            } else if (cart != null && cart!!.isActive) presenter.viewState.navigateToCatalog()
            else presenter.routeAfterCart(cart)
        } else {
            presenter.routeAfterCart(cart)
        }
    }

    override fun onError(e: Throwable) {
        presenter.routeAfterCart(cart)
    }
}
