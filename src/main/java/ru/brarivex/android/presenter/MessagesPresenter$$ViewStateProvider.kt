package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`MessagesView$$State`

/**
 * Supplies the MessagesView$$State instance that Moxy uses as this presenter's viewState.
 */
class `MessagesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MessagesView$$State`()
    }

}
