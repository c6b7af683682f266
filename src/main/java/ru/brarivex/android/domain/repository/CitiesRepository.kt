package ru.brarivex.android.domain.repository

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.Subcity
import ru.brarivex.android.domain.model.city.ExpectedCity

/**
 * City and restaurant lookups.
 */
interface CitiesRepository {

    /**
     * Emits the currently selected city.
     */
    fun getCities(): Single<City>

    /**
     * Emits the dependent localities of the currently selected city.
     */
    fun getCityNames(): Single<List<Subcity>>

    /**
     * Emits the served cities together with the cities where delivery is only expected.
     */
    fun getCurrentCity(): Single<Pair<List<City>, List<ExpectedCity>>>

    /**
     * Maybe completes empty when no restaurant matches the id.
     */
    fun getCityById(id: Int): Maybe<Restaurant>

    /**
     * Emits the restaurants of the given city.
     */
    fun getCityDetails(cityId: Int): Single<List<Restaurant>>
}
