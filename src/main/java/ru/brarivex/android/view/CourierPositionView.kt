/*
 * Declares what a presenter can show on the courier-position screen: a route with its planned
 * route and orders, and a lost-courier popup.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.OsmRoute
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CourierPositionView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * All four values arrive together, so each call describes one complete route picture rather
     * than a partial update.
     */
    fun showRoute(route: OsmRoute, planRoute: OsmRoute, orders: List<Any>, type: CourierRoute.RouteType)
    fun showLostPopUp(value: Boolean)
}
