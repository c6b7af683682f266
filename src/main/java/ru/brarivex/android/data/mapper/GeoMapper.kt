/*
 * Converts geo addresses between entity and domain form, keeping two conventions. Missing
 * coordinates are NaN in the domain but null in the entity, and the private-house flag lives in
 * the entity's flat field as YOUR_HOUSE. The two methods apply each convention in opposite
 * directions, so a round trip preserves them.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.domain.model.GeoAddress

@Singleton
class GeoMapper @Inject constructor() {

    fun toGeoAddresses(list: List<GeoAddressEntity>?): List<GeoAddress> =
        list?.map { toGeoAddress(it) }.orEmpty()

    fun toGeoAddressEntity(address: GeoAddress?): GeoAddressEntity? {
        if (address == null) return null

        return GeoAddressEntity(
            id = address.id,
            cityId = address.cityId,
            city = address.city,
            street = address.street!!,
            house = address.house!!,
            entrance = address.entrance,
            floor = address.floor,
            flat = if (address.isSelfHouse) YOUR_HOUSE else address.flat,
            intercom = address.intercom,
            comment = address.comment,
            lat = address.lat.takeIf { !it.isNaN() },
            lng = address.lng.takeIf { !it.isNaN() }
        )
    }

    /**
     * Explicit lat and lng arguments win over the entity's coordinates. For example, passing lat
     * 55.7 and no lng with an entity lng of 37.6 gives 55.7, 37.6; if neither has a value, the
     * result is NaN.
     */
    fun toGeoAddress(entity: GeoAddressEntity, lat: Double? = null, lng: Double? = null) = GeoAddress(
        entity.id,
        entity.cityId,
        entity.city,
        entity.street,
        entity.house,
        lat ?: entity.lat ?: Double.NaN,
        lng ?: entity.lng ?: Double.NaN,
        entity.entrance,
        entity.floor,
        entity.flat.takeIf { it != YOUR_HOUSE },
        entity.intercom,
        entity.flat == YOUR_HOUSE,
        entity.comment,
        entity.timeAndCostEstimation?.minimumOrderCost,
        entity.timeAndCostEstimation?.deliveryTimeInMinutes,
        entity.timeAndCostEstimation?.deliveryPrice,
    )

    companion object {
        // Value stored in the flat field when the address is a private house
        const val YOUR_HOUSE = "ч/д"
    }
}
