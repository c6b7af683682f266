/*
 * Converts city entities to Room rows and back, so city data can be cached in the cities table.
 * toDbModels builds the list shape that CityDao.insertCities takes, and toEntities and toEntity
 * rebuild entities from stored rows.
 */
package ru.brarivex.android.data.db.city

import ru.brarivex.android.data.entity.CityEntity

class CityDbMapper {

    fun toDbModels(entities: List<CityEntity>?): List<CityDbModel> {
        // A null input yields an empty list rather than null.
        return entities?.map { toDbModel(it) } ?: emptyList()
    }

    /**
     * deliveryMapDay is stored as deliveryMap and minDeliveryAmount as minimumAmount; a null
     * workTime becomes an empty list and a null hasDelivery becomes true, because those row fields
     * are non-null.
     */
    private fun toDbModel(cityEntity: CityEntity): CityDbModel = CityDbModel(
            id = cityEntity.id,
            name = cityEntity.name,
            subs = cityEntity.subs,
            strings = cityEntity.strings,
            deliveryMap = cityEntity.deliveryMapDay,
            deliveryMapNight = cityEntity.deliveryMapNight,
            minimumAmount = cityEntity.minDeliveryAmount,
            workTime = cityEntity.workTime ?: emptyList(),
            lat = cityEntity.lat,
            lng = cityEntity.lng,
            subcities = cityEntity.subcities,
            hasDelivery = cityEntity.hasDelivery ?: true
    )

    fun toEntities(list: List<CityDbModel>?): List<CityEntity>? {
        // Unlike toDbModels, a null input returns null, not an empty list.
        list ?: return null

        return list.map {
            toEntity(it)
        }
    }

    /**
     * The arguments are positional and must follow CityEntity's constructor order; the fifth is
     * always an empty list because the row keeps no such column.
     */
    fun toEntity(model: CityDbModel): CityEntity = CityEntity(
            model.id,
            model.name,
            model.subs,
            model.strings,
            emptyList(),
            model.deliveryMap,
            model.deliveryMapNight,
            model.minimumAmount,
            model.workTime,
            model.lat,
            model.lng,
            model.subcities,
            model.hasDelivery
    )
}
