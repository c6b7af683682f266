/*
 * Tracks a courier on a map. While tracking is on, each timer tick fetches the courier route from
 * the last seen timestamp. Two point lists are derived from it: a short segment ending at the
 * newest courier position, and a path from that position through the pending order locations. The
 * OSM use case routes the segment unless it has only one point. The pending path is then routed
 * too, and both results go to the view together. Between ticks the presenter keeps the last
 * courier location and timestamp, which feed the next request, the start of the segment and the
 * stale-location popup.
 */
package ru.brarivex.android.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase
import ru.brarivex.android.domain.interactor.geo.GetOsmRouteUseCase
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.OsmRoute
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.CourierPositionView
import timber.log.Timber

@InjectViewState
class CourierPositionPresenter(
    private val analyticsUtility: AnalyticsUtility,
    private val courierRouteUseCase: GetCourierRouteUseCase,
    private val osmRouteUseCase: GetOsmRouteUseCase
) : BasePresenter<CourierPositionView>() {

    /**
     * Sent as the parameter of each route request. It is zero at first, and after a non-empty
     * response it becomes the newest courier time plus one.
     */
    private var lastTimestamp: Long = 0
    private var lastLocation: CourierRoute.Location? = null
    private var tracking: Boolean = false
    private var timerDisposable: Disposable? = null

    private fun loadRoute() {
        // Timer ticks before startTracking do nothing, because tracking starts false and nothing
        // here sets it back.
        if (!tracking) return
        courierRouteUseCase.execute(
            observer = object : DisposableSingleObserver<CourierRoute>() {
                override fun onSuccess(route: CourierRoute) {
                    viewState.showLoading(false)
                    if (route.pendingOrderLocations.isEmpty()) {
                        showNoOrders()
                    } else if (route.courierLocations.isEmpty()) {
                        analyticsUtility.sendCourierRouteEvent(routeIsEmpty = true)
                        // With no courier points, staleness is judged from the previously stored
                        // location. If no location was ever stored, nothing changes.
                        updateTimeoutState(route.serverTime)
                    } else {
                        analyticsUtility.sendCourierRouteEvent(didReceiveRoute = true)

                        val lastCourierLocation = route.courierLocations.last()

                        // buildRoutePoints must run before lastLocation is overwritten, because it
                        // compares the newest point with the previous one.
                        val routePoints = buildRoutePoints(route)
                        val pastRoutePoints = buildPastRoutePoints(route)
                        lastLocation = lastCourierLocation
                        lastTimestamp = lastLocation?.time!! + 1

                        updateTimeoutState(route.serverTime)

                        requestOsmRoute(route.routingUrl!!, route.routingType, routePoints, pastRoutePoints)
                    }
                }

                override fun onError(e: Throwable) {
                    analyticsUtility.sendCourierRouteEvent(didReceiveRoute = false)
                    Timber.d(e)
                    viewState.showLoading(false)
                }
            },
            params = lastTimestamp
        )
    }

    /**
     * Returns one or two points: a start point if it is recent enough, then the newest courier
     * position. For example, with a newest time of 1000 and a stored time of 900, 878 < 900, so
     * the stored location starts the segment. With a stored time of 850, the second-to-last point
     * is tried instead, using the same test.
     */
    private fun buildRoutePoints(route: CourierRoute): List<OsmRoute.Point> {
        val routePoints = ArrayList<OsmRoute.Point>()
        val lastCourier = route.courierLocations.last()

        // Start from the previous location (or the one before the last) if it is recent enough
        if (lastLocation != null && (lastCourier.time!! - 122 < lastLocation?.time!!)) {
            routePoints += OsmRoute.Point(lastLocation?.latitude!!, lastLocation?.longitude!!)
        } else {
            if (route.courierLocations.size > 1 &&
                lastCourier.time!! - 122
                < route.courierLocations[route.courierLocations.size - 2].time!!
            ) {
                routePoints += OsmRoute.Point(
                    route.courierLocations[route.courierLocations.size - 2].latitude,
                    route.courierLocations[route.courierLocations.size - 2].longitude
                )
            }
        }
        routePoints += OsmRoute.Point(lastCourier.latitude, lastCourier.longitude)

        return routePoints
    }

    private fun requestOsmRoute(
        routingUrl: String,
        routingType: CourierRoute.RouteType,
        points: List<OsmRoute.Point>,
        pastPoints: List<OsmRoute.Point>
    ) {
        // A single point needs no routing, so a route made of that point with a distance list of
        // one zero is built locally.
        if (points.size == 1) {
            showRouteOnMap(routingUrl, routingType, OsmRoute(points, listOf(0.0)), pastPoints)
            return
        }

        osmRouteUseCase.execute(
            observer = object : DisposableSingleObserver<OsmRoute>() {
                override fun onSuccess(route: OsmRoute) {
                    viewState.showLoading(false)
                    showRouteOnMap(routingUrl, routingType, route, pastPoints)
                }

                override fun onError(e: Throwable) {
                    Timber.d(e)
                    viewState.showLoading(false)
                }
            },
            params = GetOsmRouteUseCase.Params(routingUrl, points)
        )
    }

    private fun showRouteOnMap(
        baseUrl: String,
        routingType: CourierRoute.RouteType,
        osmRoute: OsmRoute,
        points: List<OsmRoute.Point>
    ) {
        // Routes the pending-order path and passes the view both the segment route and this
        // result.
        osmRouteUseCase.execute(
            observer = object : DisposableSingleObserver<OsmRoute>() {
                override fun onSuccess(resRoute: OsmRoute) {
                    viewState.showLoading(false)
                    viewState.showRoute(osmRoute, resRoute, points, routingType)
                }

                override fun onError(e: Throwable) {
                    Timber.d(e)
                    viewState.showLoading(false)
                }
            },
            params = GetOsmRouteUseCase.Params(baseUrl, points)
        )
    }

    private fun buildPastRoutePoints(route: CourierRoute): List<OsmRoute.Point> {
        val location = route.pendingOrderLocations
        val lastCourier = route.courierLocations.last()
        // Stays empty when there are no pending orders. Otherwise it starts at the newest courier
        // position.
        val pastRoutePoints = ArrayList<OsmRoute.Point>(location.size + 1)

        if (location.isNotEmpty()) {
            pastRoutePoints += OsmRoute.Point(lastCourier.latitude, lastCourier.longitude)
            location.forEach {
                pastRoutePoints += OsmRoute.Point(it.latitude, it.longitude)
            }
        }

        return pastRoutePoints
    }

    private fun showNoOrders() {
        // Having no pending orders ends polling, but tracking stays on, so startTimer can resume
        // it.
        stopTimer()
        Timber.d("ORDERS NOT FOUND")
        viewState.showLostPopUp(false)
    }

    private fun updateTimeoutState(currentTime: Long) {
        if (lastLocation != null) {
            val lastTime = lastLocation!!.time

            // With the 300-second limit and a server time of 1000, a stored time of 650 is below
            // 700, so the popup shows; a stored time of 750 hides it.
            viewState.showLostPopUp(lastTime!! < currentTime - STALE_LOCATION_SECONDS)
        }
    }

    fun startTracking() {
        tracking = true
        viewState.showLoading(true)
        loadRoute()
    }

    fun startTimer() {
        stopTimer()

        // The first tick fires at once, then every 30 seconds on the main thread. stopTimer runs
        // first, so only one interval is active at a time.
        timerDisposable = Observable.interval(
            0,
            UPDATE_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadRoute()
            }
    }

    fun stopTimer() {
        timerDisposable?.dispose()
    }

    companion object {
        private val UPDATE_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)
        @JvmField
        val STALE_LOCATION_SECONDS = TimeUnit.MINUTES.toSeconds(5)
    }
}
