/*
 * Gives Moxy the view state for DonationPresenter: each getViewState call creates a new
 * DonationView$$State object.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`DonationView$$State`

/** View state providing class for [DonationPresenter]. */
open class `DonationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DonationView$$State`()
}
