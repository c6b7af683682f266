/*
 * Holds no commands of its own, since its view interface declares no methods to record.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState

class `TutorialFlowView$$State` : MvpViewState<TutorialFlowView>(), TutorialFlowView {


}
