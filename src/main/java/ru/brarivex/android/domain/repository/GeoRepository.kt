/*
 * Declares geocoding calls: resolving an address to a pair of Doubles, reverse geocoding from
 * latitude and longitude, address search within a city, and route points fetched from a
 * caller-given base URL.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Single
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OsmRoute

interface GeoRepository{

    fun getGeoSettings(): Single<DomainLocation>

    fun resolveAddress(cityId: Int, geoAddress: GeoAddress): Single<Pair<Double, Double>>

    fun fetchGeoPoints(baseUrl: String, points: List<OsmRoute.Point>): Single<OsmRoute>

    fun searchGeoAddress(cityId: Int, sub: String?, word: String): Single<List<GeoAddress>>

    fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<GeoAddress>
}
