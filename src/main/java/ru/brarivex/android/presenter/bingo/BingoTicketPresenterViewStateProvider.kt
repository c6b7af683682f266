/*
 * Supplies Moxy with the view state for BingoTicketPresenter, creating a new BingoTicketView state
 * object on each call.
 */
package ru.brarivex.android.presenter.bingo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`BingoTicketView$$State`

open class `BingoTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BingoTicketView$$State`()
    }
}
