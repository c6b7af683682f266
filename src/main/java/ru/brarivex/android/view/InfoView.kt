package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.view.base.ShowLoadingView

/**
 * App view.
 */
interface InfoView : MvpView, ShowLoadingView {
    /**
     * Navigate to self conditions.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelfConditions()

    /**
     * Navigate to feedback view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToFeedback()

    /**
     * Navigate to call app.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToCallApp()

    /**
     * Navigate to delivery conditions.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToDeliveryConditions()

    /**
     * Navigate to chat.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToChat()

    /**
     * Navigate to rating order.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToRatingOrder(orderId: Int)

    /**
     * Navigate to map terms.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToMapTerms()

    /**
     * Show self conditions view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelfConditionsView()

    /**
     * Navigate to market app.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToMarketApp()

    /**
     * Hide terms.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideTerms()

    /**
     * Show rating order.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRatingOrder()

}
