package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`PromoPageView$$State`

/**
 * Supplies the PromoPageView$$State instance that Moxy uses as this presenter's viewState.
 */
class `PromoPagePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoPageView$$State`()
    }

}
