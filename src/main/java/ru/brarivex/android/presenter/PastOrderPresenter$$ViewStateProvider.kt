package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`PastOrderView$$State`

/**
 * Supplies the PastOrderView$$State instance that Moxy uses as this presenter's viewState.
 */
class `PastOrderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PastOrderView$$State`()
    }

}
