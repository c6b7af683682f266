/*
 * Declares the past-order screen contract on top of the loading and error contracts: showOrder is
 * kept for replay, and both navigations are delivered only once.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface PastOrderView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToCart()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToPayment(orderId: Int, types: List<*>)
}
