package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`SelfConditionsView$$State`

/**
 * Supplies the SelfConditionsView$$State instance that Moxy uses as this presenter's viewState.
 */
class `SelfConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfConditionsView$$State`()
    }

}
