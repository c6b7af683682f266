package ru.brarivex.android.presenter.lottery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`LotteryTicketsView$$State`

/**
 * Supplies the LotteryTicketsView$$State instance that Moxy uses as this presenter's viewState.
 */
class `LotteryTicketsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LotteryTicketsView$$State`()
    }

}
