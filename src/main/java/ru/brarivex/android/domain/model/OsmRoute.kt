package ru.brarivex.android.domain.model

/**
 * Маршрут курьера: точки пути и пройденное расстояние до каждой из них.
 * cumulativeMeters runs parallel to points: each entry is the meters along the route up to that
 * point, starting at 0.
 */
data class OsmRoute(
    val points: List<Point>,
    val cumulativeMeters: List<Double>
) {

    /**
     * A route point. The snapped coordinates are the point's position on the road; they default
     * to the point itself.
     */
    data class Point(
        val latitude: Double,
        val longitude: Double,
        val snappedLatitude: Double = latitude,
        val snappedLongitude: Double = longitude
    )
}
