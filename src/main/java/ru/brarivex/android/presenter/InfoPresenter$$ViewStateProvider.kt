package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`InfoView$$State`

/**
 * Supplies the InfoView$$State instance that Moxy uses as this presenter's viewState.
 */
class `InfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoView$$State`()
    }

}
