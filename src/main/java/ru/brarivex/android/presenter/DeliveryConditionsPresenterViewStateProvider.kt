/*
 * Gives Moxy the view state for DeliveryConditionsPresenter: every getViewState call returns a new
 * DeliveryConditionsView$$State instance.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`DeliveryConditionsView$$State`

/** View state providing class for [DeliveryConditionsPresenter]. */
open class `DeliveryConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeliveryConditionsView$$State`()
}
