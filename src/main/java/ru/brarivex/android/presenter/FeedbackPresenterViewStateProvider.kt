/*
 * Gives Moxy the view state for FeedbackPresenter: each getViewState call creates a new
 * FeedbackView$$State object.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`FeedbackView$$State`

/** View state providing class for [FeedbackPresenter]. */
open class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackView$$State`()
}
