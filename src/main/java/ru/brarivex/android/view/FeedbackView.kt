package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

/**
 * App view.
 */
interface FeedbackView : MvpView, ShowLoadingView, ShowErrorView {
    /**
     * Notify the view of success.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccess()
}
