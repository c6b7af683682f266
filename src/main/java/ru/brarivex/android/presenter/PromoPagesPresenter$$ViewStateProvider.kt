package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`PromoPagesView$$State`

/**
 * Supplies the PromoPagesView$$State instance that Moxy uses as this presenter's viewState.
 */
class `PromoPagesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoPagesView$$State`()
    }

}
