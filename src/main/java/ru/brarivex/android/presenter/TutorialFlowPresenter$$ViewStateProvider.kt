/*
 * Hands Moxy a new TutorialFlowView$$State each time the view state for this presenter is
 * requested.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`TutorialFlowView$$State`

class `TutorialFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TutorialFlowView$$State`()
    }

}
