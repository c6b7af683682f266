/*
 * Declares the order-list screen contract. The state class queues each method according to its
 * StateStrategyType, so changing an annotation here changes whether a call is replaced, replayed
 * or delivered only once.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.view.base.ShowLoadingView

interface OrdersView : MvpView, ShowLoadingView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderPast(orders: List<*>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderCurrent(orders: List<*>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderEmpty()

    /**
     * showException is one-shot here, so an error raised while no view is attached is shown once
     * on the next attach instead of being lost.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showException(throwable: Throwable?)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPaginationProgress(value: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToRating(order: Order)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToPastOrder(order: Order)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToCurrentOrder(order: Order)
}
