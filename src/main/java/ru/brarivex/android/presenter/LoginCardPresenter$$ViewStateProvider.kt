package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`LoginCardView$$State`

/**
 * Supplies the LoginCardView$$State instance that Moxy uses as this presenter's viewState.
 */
class `LoginCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoginCardView$$State`()
    }

}
