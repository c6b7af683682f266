package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`LaunchView$$State`

/**
 * Supplies the LaunchView$$State instance that Moxy uses as this presenter's viewState.
 */
class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LaunchView$$State`()
    }

}
