/*
 * Declares what a presenter can tell the screen listing the closest self entries with a delivery
 * time to do, and how it closes with a confirm flag.
 */
package ru.brarivex.android.view

import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DeliveryClosestSelfView : MvpView, ShowLoadingView, ShowErrorView {

    fun showInfo(self: List<Any>, deliveryTime: Date?)

    /**
     * One-shot, so a recreated screen is not closed again by replay.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close(isConfirm: Boolean)
}
