/*
 * Contract for fetching cities from the network, returned together with the expected cities as one
 * pair.
 */
package ru.brarivex.android.data.repository.city

import io.reactivex.Single
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.city.ExpectedCityEntity

interface RemoteCityDataStore {

    fun getCities(): Single<Pair<List<CityEntity>, List<ExpectedCityEntity>>>

}
