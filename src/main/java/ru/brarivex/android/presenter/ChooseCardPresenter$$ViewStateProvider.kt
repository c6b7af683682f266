/*
 * Gives Moxy a new ChooseCardView$$State, the view state that ChooseCardPresenter's view commands
 * are sent through.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`ChooseCardView$$State`

open class `ChooseCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseCardView$$State`()
}
