/*
 * Gives Moxy a new BonusCardView$$State, the view state that BonusCardPresenter's view commands
 * are sent through.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`BonusCardView$$State`

open class `BonusCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BonusCardView$$State`()
}
