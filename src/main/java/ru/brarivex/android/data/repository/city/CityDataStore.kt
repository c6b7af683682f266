/*
 * Declares the city storage contract: saving a city list and reading cities or their restaurants
 * by id, each as an RxJava stream.
 */
package ru.brarivex.android.data.repository.city

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.RestaurantEntity

interface CityDataStore {

    fun saveCities(list: List<CityEntity>): Single<Boolean>

    fun getCityById(id: Int): Single<CityEntity>

    fun getCities(): Single<List<CityEntity>>

    /**
     * Returns Maybe rather than Single, so a lookup can complete with no value.
     */
    fun getRestaurantById(id: Int): Maybe<RestaurantEntity>

    fun getRestaurantsByCityId(cityId: Int): Single<List<RestaurantEntity>>
}
