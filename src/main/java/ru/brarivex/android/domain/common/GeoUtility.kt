/*
 * Computes distances between coordinates and decodes encoded polylines into route points.
 * distanceMeters scales the kilometres from the private haversine helper to whole metres.
 * decodePolyline accumulates per-point deltas into running lat/lng totals.
 */
package ru.brarivex.android.domain.common

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import ru.brarivex.android.domain.model.OsmRoute

object GeoUtility {

    /**
     * Returns null when either latitude is NaN, which covers DomainLocation.empty(); otherwise
     * kilometres × 1000 is truncated, so 1.2345 km gives 1234.
     */
    fun distanceMeters(pos1Lat: Double, pos1Lng: Double, pos2Lat: Double, pos2Lng: Double): Int? {
        return if (pos1Lat.isNaN() || pos2Lat.isNaN()) null
        else (haversine(pos1Lat, pos1Lng, pos2Lat, pos2Lng) * 1000f).toInt()
    }

    /**
     * Returns the distance between two points on the Earth, in kilometres,
     * using the haversine formula.
     */
    private fun haversine(pos1Lat: Double, pos1Lng: Double,
                          pos2Lat: Double, pos2Lng: Double)
            : Double { // km
        //Вывод справочной Формулы Гаверсина
        val dLat = (pos1Lat - pos2Lat) * 0.017453292519943295 / 2
        val dLon = (pos1Lng - pos2Lng) * 0.017453292519943295 / 2

        val a = sin(dLat).pow(2) + cos(pos2Lat * 0.017453292519943295) * cos(pos1Lat * 0.017453292519943295) * (sin(dLon).pow(2))

        return 2 * 6378.137 * atan2(sqrt(a), sqrt(1 - a))
    }

    /**
     * Reads variable-length chunks, continuing while b is at least 0x1f, first for lat and then
     * for lng. For example, '?' gives b = -1 and result = 0, which is a delta of 0.
     */
    fun decodePolyline(encodedPath: String): List<OsmRoute.Point> {

        val len = encodedPath.length

        val path = ArrayList<OsmRoute.Point>()
        var index = 0
        var lat = 0
        var lng = 0

        while (index < len) {
            var result = 1
            var shift = 0
            var b: Int
            do {
                b = encodedPath[index++].toInt() - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            // An odd result means a negative delta: '@' gives b = 0 and result = 1, and inv(1) shr
            // 1 = -1.
            lat += if (result and 1 != 0) result.inv() shr 1 else result shr 1

            result = 1
            shift = 0
            do {
                b = encodedPath[index++].toInt() - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            lng += if (result and 1 != 0) result.inv() shr 1 else result shr 1

            // Totals are in units of 1e-5 degrees, so a lat total of 3850000 becomes 38.5.
            path.add(OsmRoute.Point(lat * 1e-5, lng * 1e-5))
        }

        return path
    }
}
