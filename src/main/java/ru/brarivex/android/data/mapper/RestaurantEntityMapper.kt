package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.RestaurantEntity
import ru.brarivex.android.domain.model.Restaurant

@Singleton
class RestaurantEntityMapper(
    private val workTimeMapper: WorkTimeMapper
) {

    /**
     * A null list gives an empty list.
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
     * The flags are taken crosswise: isDelivery comes from entity.isSelfDelivery, and
     * isSelfDelivery comes from entity.isRestaurant. lng is stored as lon.
     */
    fun toRestaurant(entity: RestaurantEntity): Restaurant {
        return Restaurant(
            id = entity.id,
            position = entity.position,
            lat = entity.lat,
            lon = entity.lng,
            address = entity.address,
            name = entity.name,
            isDelivery = entity.isSelfDelivery,
            isSelfDelivery = entity.isRestaurant,
            selfDeliveryDiscount = entity.selfDeliveryDiscount,
            restaurantDiscount = entity.restaurantDiscount,
            workTimes = workTimeMapper.toWorkTimes(entity.workTime)
        )
    }
}
