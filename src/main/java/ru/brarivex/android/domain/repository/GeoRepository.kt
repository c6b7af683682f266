package ru.brarivex.android.domain.repository

import io.reactivex.Single
import ru.brarivex.android.domain.model.GeoAddress

/**
 * Address lookups keyed by city id.
 */
interface GeoRepository{

    fun getGeoSettings(): Single<*>

    fun resolveAddress(cityId: Int, geoAddress: GeoAddress): Single<GeoAddress>

    /**
     * baseUrl is supplied by the caller for each request.
     */
    fun fetchGeoPoints(baseUrl: String, points: List<GeoAddress>): Single<*>

    fun searchGeoAddress(cityId: Int, sub: String, word: String): Single<List<GeoAddress>>

    /**
     * Coordinates are Doubles.
     */
    fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<GeoAddress>
}
