package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`ReferralView$$State`

/**
 * Supplies the ReferralView$$State instance that Moxy uses as this presenter's viewState.
 */
class `ReferralPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReferralView$$State`()
    }

}
