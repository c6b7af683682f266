/*
 * Supplies Moxy with the view state for DeliveryClosestSelfPresenter, creating a new
 * DeliveryClosestSelfView state object on each call.
 */
package ru.brarivex.android.presenter.cart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`DeliveryClosestSelfView$$State`

open class `DeliveryClosestSelfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeliveryClosestSelfView$$State`()
    }
}
