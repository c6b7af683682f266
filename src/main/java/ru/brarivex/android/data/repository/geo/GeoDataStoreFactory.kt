/*
 * Builds one RemoteGeoDataStoreImpl from the injected cache, API and geolocation service on first
 * request, then hands that same instance to every later getRemoteStore call.
 */
package ru.brarivex.android.data.repository.geo

import javax.inject.Singleton
import ru.brarivex.android.data.GeolocationService
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.RestApi

@Singleton
class GeoDataStoreFactory(
    private val cache: AppCache,
    private val api: RestApi,
    private val geolocationService: GeolocationService
) {

    private val remoteGeoStore by lazy {
        RemoteGeoDataStoreImpl(cache, api, geolocationService)
    }

    fun getRemoteStore(): RemoteGeoDataStore = remoteGeoStore
}
