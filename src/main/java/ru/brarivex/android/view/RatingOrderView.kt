/*
 * Contract for the order rating screen, adding loading, error and connection handling from the
 * three base views. Rating lists and the order are kept and replayed to a reattached view. exit
 * and navigateToPayment are one-shot, so they fire once and are not repeated when a view attaches
 * again.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.view.base.NoConnectionView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface RatingOrderView : MvpView, ShowLoadingView, ShowErrorView, NoConnectionView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderRating(items: List<*>?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderRatingNPS(items: List<*>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    /**
     * types is untyped (List<*>) and is passed to the view without any check on its contents.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToPayment(orderId: Int, types: List<*>)
}
