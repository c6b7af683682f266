/*
 * Defines the delivery-conditions screen contract, adding map and city calls to the shared loading
 * and error views. Each @StateStrategyType chooses whether the matching command in
 * DeliveryConditionsView$$State is dropped when no view is attached (SkipStrategy) or kept as the
 * latest of its kind (AddToEndSingleStrategy).
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface DeliveryConditionsView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(SkipStrategy::class)
    fun showMap(mapUrl: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNightMap()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInfo(city: City)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDayMap()
}
