/*
 * Builds a domain CourierRoute from a route entity. The courier and order location lists are
 * mapped point by point, the routing type string becomes an enum, and server time and routing URL
 * are copied.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CourierRouteEntity
import ru.brarivex.android.data.entity.CourierRouteEntity.LocationEntity
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.CourierRoute.Location
import ru.brarivex.android.domain.model.CourierRoute.RouteType

@Singleton
class CourierRouteMapper @Inject constructor() {

    fun toCourierRoute(entity: CourierRouteEntity) = CourierRoute(
        entity.serverTime,
        toLocations(entity.courierLocations),
        toLocations(entity.orderLocations),
        entity.routingUrl,
        toRouteType(entity.routingType)
    )

    private fun toLocations(entities: List<LocationEntity>?) = entities?.map { toLocation(it) }.orEmpty()

    /**
     * A null isComplete counts as false.
     */
    private fun toLocation(entity: LocationEntity) = Location(
        entity.longitude, entity.latitude, entity.accuracy, entity.time, entity.isComplete == true
    )

    /**
     * Matching is exact and case-sensitive. Null, unknown or differently cased values such as
     * "Car" all fall back to CAR.
     */
    private fun toRouteType(entity: String?): RouteType = when (entity) {
        "pedestrian" -> RouteType.PEDESTRIAN
        "bicycle" -> RouteType.BICYCLE
        "car" -> RouteType.CAR
        else -> RouteType.CAR
    }
}
