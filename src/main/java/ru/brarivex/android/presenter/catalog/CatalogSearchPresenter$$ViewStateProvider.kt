package ru.brarivex.android.presenter.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`CatalogSearchView$$State`

/**
 * Supplies the CatalogSearchView$$State instance that Moxy uses as this presenter's viewState.
 */
class `CatalogSearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CatalogSearchView$$State`()
    }

}
