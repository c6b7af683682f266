/*
 * Carries a courier's location trail, the order stops and routing data with a travel mode;
 * pendingOrderLocations skips the first stop, so stops [A, B done, C] leave [C].
 */
package ru.brarivex.android.domain.model

data class CourierRoute(
    val serverTime: Long,
    val courierLocations: List<Location>,
    val orderLocations: List<Location>,
    val routingUrl: String?,
    val routingType: RouteType
) {
    data class Location(val longitude: Double, val latitude: Double, val accuracy: Float?, val time: Long?, val isComplete: Boolean)

    enum class RouteType {
        CAR, BICYCLE, PEDESTRIAN
    }

    // Order locations after the first one that are not yet complete
    val pendingOrderLocations: List<Location>
        get() = orderLocations.drop(1).filterNot { it.isComplete }
}
