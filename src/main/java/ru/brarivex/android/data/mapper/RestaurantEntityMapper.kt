/*
 * Maps restaurant entities to domain Restaurant objects field by field, and hands work times to
 * the injected WorkTimeMapper.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.RestaurantEntity
import ru.brarivex.android.domain.model.Restaurant

@Singleton
class RestaurantEntityMapper(
    private val workTimeMapper: WorkTimeMapper
) {

    /**
     * A null list gives an empty list, and input order is preserved.
     */
    fun toRestaurants(list: List<RestaurantEntity>?): List<Restaurant> {
        val result: MutableList<Restaurant> = ArrayList()
        if (list == null) return emptyList()

        for (entity: RestaurantEntity in list) {
            result.add(toRestaurant(entity))
        }
        return result
    }

    /**
     * The entity's position carries the city id.
     */
    fun toRestaurant(entity: RestaurantEntity): Restaurant {
        // Some fields are renamed on the way: isSelfDelivery becomes isSelf and
        // selfDeliveryDiscount becomes selfDiscount.
        return Restaurant(
            id = entity.id,
            cityId = entity.position,
            lat = entity.lat,
            lng = entity.lng,
            addressString = entity.address,
            name = entity.name,
            isSelf = entity.isSelfDelivery,
            isRestaurant = entity.isRestaurant,
            selfDiscount = entity.selfDeliveryDiscount,
            restaurantDiscount = entity.restaurantDiscount,
            workTime = workTimeMapper.toWorkTimes(entity.workTime)
        )
    }
}
