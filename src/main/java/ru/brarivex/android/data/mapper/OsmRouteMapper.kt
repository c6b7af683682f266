/*
 * Builds a domain route from the entity's legs and steps. Each step's encoded geometry is decoded
 * by GeoUtility and appended in order, and a running total of segment lengths gives each point's
 * distance from the start. points and cumulativeMeters stay parallel lists of equal length, with
 * the first distance at 0.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.OsmRouteEntity
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.model.OsmRoute

/**
 * Маппит OsmRouteEntity -> OsmRoute, декодируя polyline и фолбэкая на прямую.
 */
@Singleton
class OsmRouteMapper {
    /**
     * Returns null for a null entity, null legs or no decoded points. Null steps and null
     * geometries are skipped.
     */
    fun toRoute(entity: OsmRouteEntity?): OsmRoute? {
        if (entity == null) return null

        val points = ArrayList<OsmRoute.Point>()
        val cumulative = ArrayList<Double>()
        var total = 0.0

        val legs = entity.legs ?: return null
        for (leg in legs) {
            val steps = leg.steps ?: continue
            for (step in steps) {
                val geometry = step.geometry ?: continue
                val decoded = GeoUtility.decodePolyline(geometry)
                for (point in decoded) {
                    if (points.isNotEmpty()) {
                        val prev = points.last()
                        val seg = GeoUtility.distanceMeters(prev.latitude, prev.longitude, point.latitude, point.longitude)!!
                        total += seg
                    }
                    cumulative.add(total)
                    points.add(point)
                }
            }
        }

        // Страховка от кривой геометрии: если маршрут более чем в 5 раз длиннее прямой,
        // берём просто прямую.
        if (points.isNotEmpty()) {
            val start = points.first()
            val finish = points.last()
            // Example: with a direct distance of 1,000 m and a total of 6,000 m, the route falls
            // back to two points. A single point compares 0 with 0 and is kept. A route that ends
            // where it started has a direct distance of 0, so any length triggers the fallback.
            val direct = GeoUtility.distanceMeters(start.latitude, start.longitude, finish.latitude, finish.longitude)!!.toDouble()
            if (total > 5.0 * direct) {
                return OsmRoute(
                    points = arrayListOf(start, finish),
                    cumulativeMeters = arrayListOf(0.0, direct),
                )
            }
        }

        if (points.isEmpty()) return null
        return OsmRoute(points = points.toList(), cumulativeMeters = cumulative.toList())
    }
}
