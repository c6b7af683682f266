/*
 * Gives Moxy a new SelectDeliverySearchViewState for SelectDeliverySearchPresenter whenever one is
 * requested.
 */
package ru.brarivex.android.screens.delivery.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeliverySearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        SelectDeliverySearchViewState()
}
