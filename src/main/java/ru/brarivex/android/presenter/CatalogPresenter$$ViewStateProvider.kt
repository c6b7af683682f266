package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`CatalogView$$State`

/**
 * Supplies the CatalogView$$State instance that Moxy uses as this presenter's viewState.
 */
class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CatalogView$$State`()
    }

}
