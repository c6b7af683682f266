/*
 * Holds one local and one remote city store. Each is built lazily on first request from the
 * injected API, database and mappers, and the same instance is returned on every later call.
 */
package ru.brarivex.android.data.repository.city

import javax.inject.Singleton
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.city.CityDbMapper
import ru.brarivex.android.data.db.restaurant.RestaurantDbMapper
import ru.brarivex.android.data.net.RestApi

@Singleton
class CityDataStoreFactory(private val restApi: RestApi,
                           private val db: AppDatabase,
                           private val mapper: CityDbMapper,
                           private val restaurantMapper: RestaurantDbMapper) {
    /**
     * getCityDataStore returns only this database-backed store, never the remote one.
     */
    private val localDataStore: CityDataStore by lazy<CityDataStore> { LocalCityDataStoreImpl(db, mapper, restaurantMapper) }
    private val remoteDataStore: RemoteCityDataStore by lazy<RemoteCityDataStore> { RemoteCityDataStoreImpl(restApi) }

    fun getCityDataStore(): CityDataStore {
        return localDataStore
    }

    fun getRemoteCityDataStore(): RemoteCityDataStore {
        return remoteDataStore
    }
}
