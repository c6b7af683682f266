/*
 * Donation screen contract: the shared loading and error calls plus close, which
 * OneExecutionStateStrategy delivers to a view once and then drops.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface DonationView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
