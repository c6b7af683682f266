/*
 * Declares the reactive contract for geographic data: the device location, place search and
 * forward and reverse geocoding scoped by a city id, and route loading by URL.
 */
package ru.brarivex.android.data.repository.geo

import android.location.Location
import io.reactivex.Single
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.OsmRouteEntity
import ru.brarivex.android.data.net.response.GetCoordinatesResponse
import ru.brarivex.android.domain.model.GeoAddress

/**
 * Location, address and route requests; each Single emits the raw result of its source.
 */
interface RemoteGeoDataStore {

    /**
     * Emits a raw device Location, not a resolved address.
     */
    fun getCurrentAddress(): Single<Location>

    fun searchPlaces(cityId: Int, sub: String?, phrase: String): Single<List<GeoAddressEntity>>

    fun geocode(cityId: Int, address: GeoAddress): Single<GetCoordinatesResponse>

    fun getRoute(url: String): Single<List<OsmRouteEntity>>

    /**
     * Coordinates are given as latitude, then longitude.
     */
    fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<GeoAddressEntity>
}
