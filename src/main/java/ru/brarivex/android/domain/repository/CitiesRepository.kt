package ru.brarivex.android.domain.repository

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * City lookups emit untyped values except getCityNames.
 */
interface CitiesRepository {

    fun getCities(): Single<*>

    fun getCityNames(): Single<List<String>>

    fun getCurrentCity(): Single<*>

    /**
     * Maybe completes empty when no city matches the id.
     */
    fun getCityById(id: Int): Maybe<*>

    fun getCityDetails(cityId: Int): Single<*>
}
