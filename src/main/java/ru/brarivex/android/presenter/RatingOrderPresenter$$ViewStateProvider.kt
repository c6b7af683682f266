package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`RatingOrderView$$State`

/**
 * Supplies the RatingOrderView$$State instance that Moxy uses as this presenter's viewState.
 */
class `RatingOrderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RatingOrderView$$State`()
    }

}
