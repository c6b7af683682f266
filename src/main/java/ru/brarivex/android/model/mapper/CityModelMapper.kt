/*
 * Turns domain cities into UI city models that all start unselected. mapCity returns a one-element
 * list, and mapCities merges those lists into one flat list in input order.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.model.CityModel

@PerFlowFragment
class CityModelMapper {

    fun mapCities(cities: List<City>): List<CityModel> {
        val result: ArrayList<CityModel> = arrayListOf()

        cities.forEach { result.addAll(mapCity(it)) }

        return result
    }

    fun mapCity(city: City): List<CityModel> {
        val result: ArrayList<CityModel> = arrayListOf()
        result.add(CityModel(city.id, city.name, false))
        return result
    }
}
