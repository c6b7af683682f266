package ru.brarivex.android.screens.delivery.city

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new SelectCityView$$State as this presenter's view state.
 */
open class `SelectCityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectCityView$$State`()
}
