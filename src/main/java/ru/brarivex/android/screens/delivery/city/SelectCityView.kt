/*
 * Declares what the city-selection presenter can ask of its screen, beyond loading, error and
 * connection-error display; each annotation picks the Moxy strategy that decides whether a call is
 * replayed, kept once, or dropped.
 */
package ru.brarivex.android.screens.delivery.city

import ru.brarivex.android.model.CityModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import ru.brarivex.android.view.base.ShowConnectionErrorView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface SelectCityView :
    MvpView,
    ShowLoadingView,
    ShowErrorView,
    ShowConnectionErrorView {

    @Skip
    fun showErrorDialog(error: Throwable)

    @AddToEndSingle
    fun renderCities(models: List<CityModel>)

    @OneExecution
    fun close()

    @OneExecution
    fun requestPermission()
}
