/*
 * Fetches cities from the REST API and repackages the response as a pair of cities and expected
 * cities.
 */
package ru.brarivex.android.data.repository.city

import io.reactivex.Single
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.city.ExpectedCityEntity
import ru.brarivex.android.data.net.RestApi

class RemoteCityDataStoreImpl(private val restApi: RestApi): RemoteCityDataStore {

    override fun getCities(): Single<Pair<List<CityEntity>, List<ExpectedCityEntity>>> {
        return restApi.cities()
                .map {
                    // A null expected list becomes empty, so the second list is never null.
                    return@map Pair(it.cities, it.expectedCities ?: listOf()) }
    }

}
