/*
 * Turns city entities into domain City, Subcity and ExpectedCity models. Restaurants and work
 * times are delegated to the injected mappers. For cities and expected cities, a null list becomes
 * an empty list.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.SubcityEntity
import ru.brarivex.android.data.entity.city.ExpectedCityEntity
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.Subcity
import ru.brarivex.android.domain.model.city.ExpectedCity

@Singleton
class CityEntityMapper @Inject constructor(
    val restaurantsMapper: RestaurantEntityMapper,
    private val workTimeMapper: WorkTimeMapper
) {

    private fun toSubcity(entity: SubcityEntity) = Subcity(entity.title, entity.lat, entity.lng)

    /**
     * Unlike the public list mappers here, this returns null for null input, and toCity passes
     * that null straight into City.
     */
    private fun toSubcities(entities: List<SubcityEntity>?) =
        entities?.map { toSubcity(it) }

    fun toCities(entities: List<CityEntity>?): List<City> =
        entities?.map { toCity(it) }.orEmpty()

    fun toExpectedCities(entities: List<ExpectedCityEntity>?): List<ExpectedCity> =
        entities?.map { ExpectedCity(it.name) }.orEmpty()

    /**
     * Most fields are copied unchanged; a missing hasDelivery is treated as true, so a city counts
     * as delivering unless told otherwise.
     */
    fun toCity(entity: CityEntity) = City(
        entity.id,
        entity.name,
        entity.subs,
        entity.strings,
        restaurantsMapper.toRestaurants(entity.restaurants),
        entity.deliveryMapDay,
        entity.deliveryMapNight,
        entity.minDeliveryAmount,
        workTimeMapper.toWorkTimes(entity.workTime),
        entity.lat,
        entity.lng,
        toSubcities(entity.subcities),
        entity.hasDelivery ?: true
    )
}
