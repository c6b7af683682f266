package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`OrdersView$$State`

/**
 * Supplies the OrdersView$$State instance that Moxy uses as this presenter's viewState.
 */
class `OrdersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersView$$State`()
    }

}
