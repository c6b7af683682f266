/*
 * Copies restaurant fields both ways between the Room model and RestaurantEntity. The city id
 * travels in the entity's position field. toEntity writes cityId into position and toDbModel reads
 * it back, so a round trip keeps the city.
 */
package ru.brarivex.android.data.db.restaurant

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.RestaurantEntity

@Singleton
class RestaurantDbMapper @Inject constructor() {

    fun mapToEntities(models: List<RestaurantDbModel>): List<RestaurantEntity> {
        return models.map {
            toEntity(it)
        }
    }

    fun toEntity(model: RestaurantDbModel): RestaurantEntity {
        return RestaurantEntity(
            model.id,
            model.lat,
            model.lng,
            model.address,
            model.name,
            model.isSelfDelivery,
            model.isRestaurant,
            model.selfDeliveryDiscount,
            model.restaurantDiscount,
            model.workTime
        ).apply {
            // position carries the cityId that getRestaurantsByCity filters on.
            position = model.cityId
        }
    }

    /**
     * A null input list maps to an empty list, so the result can go straight to insertRestaurants.
     */
    fun mapToDbModels(entities: List<RestaurantEntity>?): List<RestaurantDbModel> {
        return entities?.mapTo(mutableListOf()) {
            toDbModel(it)
        } ?: listOf()
    }

    /**
     * A null workTime becomes an empty list because the model field is non-null.
     */
    fun toDbModel(entity: RestaurantEntity): RestaurantDbModel {
        return RestaurantDbModel(
            entity.id,
            entity.lat,
            entity.lng,
            entity.address,
            entity.name,
            entity.isSelfDelivery,
            entity.isRestaurant,
            entity.selfDeliveryDiscount,
            entity.restaurantDiscount,
            entity.position,
            entity.workTime ?: listOf()
        )
    }

}
