package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * App view.
 */
interface LaunchView : MvpView {
    /**
     * Navigate to catalog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToCatalog()

    /**
     * Show update dialog.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUpdateDialog()

    /**
     * Navigate to type selection.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelectType()

    /**
     * Navigate to city selection.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelectCity()

    /**
     * Navigate to tutorial.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToTutorial()

    /**
     * Navigate to order.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToOrder(orderId: Int)

}
