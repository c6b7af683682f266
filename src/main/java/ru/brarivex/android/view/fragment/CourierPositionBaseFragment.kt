/*
 * Draws a courier's route on a Yandex MapKit map: a courier placemark, order markers, a fixed
 * route line and a second line that shrinks as the marker is animated along the travelled points.
 * showRoute is the entry point: it ends any running animation, places the order markers, centres
 * the camera on the first route point, draws the planned route and starts animateRoute, whose
 * update listener calls updateTrack on every frame. Every drawing step first calls
 * resetMapObjects, which rebuilds the shared collection and drops all cached objects whenever the
 * collection is null or invalid, as it is after onStop. The drawing methods use mapView only.
 */
package ru.brarivex.android.view.fragment

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.OsmRoute
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.CourierPositionView
import ru.brarivex.android.view.base.BaseFragment
import kotlin.math.roundToInt

abstract class CourierPositionBaseFragment : BaseFragment(), CourierPositionView, OnMapReadyCallback {

    protected var mapView: MapView? = null
    protected var googleMap: GoogleMap? = null

    /**
     * Collection that holds every object this fragment adds. It is null until the first draw and
     * again after onStop, which makes resetMapObjects build a new one.
     */
    private var mapObjects: MapObjectCollection? = null
    private var courierMarker: PlacemarkMapObject? = null
    private var routeLine: PolylineMapObject? = null
    private var planRouteLine: PolylineMapObject? = null
    /**
     * Null means the order markers have not been placed in the current collection; addOrderMarkers
     * places them only while it is null.
     */
    private var orderMarkers: MutableList<PlacemarkMapObject>? = null
    private var routeType: CourierRoute.RouteType? = null
    private var route: OsmRoute? = null
    /**
     * Raw-coordinate copy of the animated route. updateTrack slices it from endIndex, so
     * animateRoute must set it before the animator runs.
     */
    private var routePoints: MutableList<Point>? = null
    private var animator: ValueAnimator? = null

    // Recreates the object collection (and forgets all placed objects) once it is no longer valid
    private fun resetMapObjects() {
        mapView?.let {
            // The `!= true` check covers both a null and an invalidated collection. Clearing the
            // map removes every object, so the cached references are nulled to keep later calls
            // from reusing dead objects.
            if (mapObjects?.isValid != true) {
                it.map.mapObjects.clear()
                courierMarker = null
                orderMarkers = null
                planRouteLine = null
                routeLine = null
                mapObjects = it.map.mapObjects.addCollection()
            }
        }
    }

    /**
     * Moves the existing marker when it is still valid; otherwise it creates a new one. The anchor
     * (0.5, 1) puts the bottom centre of the bike icon on the point.
     */
    private fun updateCourierMarker(point: Point) {
        resetMapObjects()
        if (courierMarker?.isValid == true) {
            courierMarker!!.geometry = Point(point.latitude, point.longitude)
            return
        }
        courierMarker = mapObjects!!.addPlacemark(
            Point(point.latitude, point.longitude)
        )
        courierMarker!!.apply {
            setIcon(
                ImageProvider.fromBitmap(
                    Utility.vectorToBitmap(
                        requireContext(),
                        R.drawable.ic_bike_30dp
                    )
                )
            )
            setIconStyle(IconStyle().setAnchor(PointF(0.5f, 1f)))
            isDraggable = false
            // Holds the route stored by showRoute before any drawing starts.
            userData = route
        }
    }

    /**
     * Reuses the polyline while it is valid and reapplies the style on each call. showPlanRoute
     * uses it for the planned route.
     */
    private fun updateRouteLine(geometry: Polyline) {
        resetMapObjects()
        if (routeLine?.isValid == true) {
            routeLine!!.geometry = geometry
        } else {
            routeLine = mapObjects!!.addPolyline(geometry)
        }

        routeLine!!.apply {
            strokeColor = resources.getColor(R.color.secondaryTextColor)
            strokeWidth = 3f
        }
    }

    /**
     * Same reuse rule as updateRouteLine, with a different colour. animateRoute uses it for the
     * travelled route, and updateTrack keeps shortening it.
     */
    private fun updatePlanLine(geometry: Polyline) {
        resetMapObjects()
        if (planRouteLine?.isValid == true) {
            planRouteLine!!.geometry = geometry
        } else {
            planRouteLine = mapObjects!!.addPolyline(geometry)
        }

        planRouteLine!!.apply {
            strokeColor = resources.getColor(R.color.mtrl_btn_text_btn_ripple_color)
            strokeWidth = 3f
        }
    }

    // Moves the courier marker along the route, interpolating between route points by distance
    private fun animateRoute(route: OsmRoute) {
        // The line uses raw latitude and longitude, while the marker moves along snapped
        // coordinates.
        routePoints = route.points.map { Point(it.latitude, it.longitude) }.toMutableList()
        updatePlanLine(
            Polyline(routePoints)
        )
        // The animated value runs over cumulative route distance, not time. The cumulativeMeters list
        // must be non-empty, and a total of zero skips the animation.
        val duration = route.cumulativeMeters.last().roundToInt()
        if (duration == 0) return
        // The value counts metres from 0 to the total, over a fixed 30 s set below, so the
        // marker's speed grows with the route length. For example, 3000 m gives 100 m per second.
        animator = ValueAnimator.ofInt(
            0, duration
        )
        animator!!.apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                for (i in 1 until route.cumulativeMeters.size) {
                    // Finds the segment containing the current distance. Example: cumulativeMeters [0,
                    // 100, 250] and value 175 give i=2 and fraction 75/150 = 0.5, halfway between
                    // points[1] and points[2].
                    if (route.cumulativeMeters[i] >= value) {
                        val segmentStart = route.points[i - 1]
                        val segmentStartMeters = route.cumulativeMeters[i - 1]
                        // A zero-length segment gives 0/0. That NaN is replaced by 0.0, which
                        // keeps the marker at the start of the segment.
                        val fraction =
                            ((value - segmentStartMeters) / (route.cumulativeMeters[i] - segmentStartMeters))
                                .let { if (it.isInfinite() || it.isNaN()) 0.0 else it }
                        val lat = segmentStart.snappedLatitude + fraction *
                                (route.points[i].snappedLatitude - segmentStart.snappedLatitude)
                        val long = segmentStart.snappedLongitude + fraction *
                                (route.points[i].snappedLongitude - segmentStart.snappedLongitude)
                        // Passing i keeps route points from index i onward after the marker, so
                        // the points already passed fall off the line.
                        updateTrack(
                            Point(
                                lat,
                                long
                            ),
                            i
                        )
                        // Only the first segment whose end reaches the value is used.
                        break
                    }
                }
            }
            // A null interpolator makes ValueAnimator linear, so the distance grows evenly with
            // time.
            interpolator = null
            this.duration = 30000
            start()
        }
    }

    private fun showCourierPosition(point: Point) {
        // end() sets the final value and runs the update listener once more before the marker is
        // moved to the given point.
        animator?.let {
            it.end()
            animator = null
        }
        resetMapObjects()
        updateCourierMarker(point)
        // Centres on the point at zoom 14, with no azimuth or tilt, using a 0.5 s smooth move.
        mapView!!.map.move(
            CameraPosition(
                point,
                14.0f,
                0.0f,
                0.0f
            ),
            Animation(Animation.Type.SMOOTH, 0.5f),
            null
        )
    }

    /**
     * Index 0 is skipped, so 3 orders give 2 markers, each at snapped coordinates. Markers are
     * placed once per collection, so a later call with different orders changes nothing until the
     * collection is rebuilt.
     */
    private fun addOrderMarkers(routePoints: List<OsmRoute.Point>) {
        resetMapObjects()
        if (orderMarkers != null) {
            return
        }

        orderMarkers = mutableListOf()
        for (i in 1 until routePoints.size) {
            val point = routePoints[i]
            val marker = mapObjects!!.addPlacemark(
                Point(point.snappedLatitude, point.snappedLongitude)
            )
            marker.apply {
                setIcon(
                    ImageProvider.fromBitmap(
                        Utility.vectorToBitmap(
                            requireContext(),
                            R.drawable.ic_order_label
                        )
                    )
                )
                isDraggable = false
            }
            orderMarkers!!.add(marker)
        }
    }

    private fun showPlanRoute(osmRoute: OsmRoute) {
        val points = osmRoute.points.map {
            Point(it.latitude, it.longitude)
        }
        updateRouteLine(
            Polyline(
                points
            )
        )
    }

    /**
     * Builds the remaining line from the marker position followed by routePoints[endIndex..]. For
     * example, 5 points and endIndex 2 give the marker plus points 2 to 4. The line changes only
     * while planRouteLine is valid.
     */
    protected open fun updateTrack(point: Point, endIndex: Int) {
        val routePoints = mutableListOf<Point>()
        updateCourierMarker(point)
        routePoints.add(point)
        routePoints.addAll(this.routePoints!!.subList(endIndex, this.routePoints!!.size))
        if (planRouteLine?.isValid == true) {
            planRouteLine!!.geometry = Polyline(
                routePoints
            )
        }
    }

    override fun showLostPopUp(show: Boolean) {
        view?.findViewById<FrameLayout>(R.id.lostPopUp)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun showRoute(
        osmRoute: OsmRoute,
        plannedRoute: OsmRoute,
        orders: List<Any>,
        type: CourierRoute.RouteType
    ) {
        // The orders arrive as List<Any>; any entry that is not an OsmRoute.Point is dropped.
        val orders = orders.filterIsInstance<OsmRoute.Point>()
        // Ending the old animator runs its listener once more against the previous routePoints,
        // before the new route replaces them.
        animator?.let {
            it.end()
            animator = null
        }
        routeType = type
        route = osmRoute

        // Without a MapView, only the type and the route are stored and nothing is drawn.
        mapView?.let {
            addOrderMarkers(orders)
            if (osmRoute.points.isNotEmpty()) {
                val routePoint = osmRoute.points[0]
                showCourierPosition(
                    Point(
                        routePoint.latitude,
                        routePoint.longitude
                    )
                )
            }

            showPlanRoute(plannedRoute)
            animateRoute(osmRoute)
        }
    }

    override fun showLoading(show: Boolean) {
        view?.findViewById<FrameLayout>(R.id.contentLoader)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        mapView?.let {
            // MapKitFactory starts before the view and stops after it. Both calls happen only when
            // a Yandex map exists.
            MapKitFactory.getInstance().onStart()
            it.onStart()
        }
    }

    override fun onStop() {
        animator?.let {
            it.end()
            animator = null
        }
        mapView?.let {
            it.onStop()
            MapKitFactory.getInstance().onStop()
            // Dropping the collection makes the next draw rebuild it and forget every cached
            // object.
            mapObjects = null
        }
        super.onStop()
    }
}
