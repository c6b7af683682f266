package ru.brarivex.android.data.repository.geo

import io.reactivex.Single
import ru.brarivex.android.domain.model.GeoAddress

/**
 * Results are untyped Single<*>, so callers must know what each call emits.
 */
interface RemoteGeoDataStore {

    fun getCurrentAddress(): Single<*>
    fun searchPlaces(cityId: Int, sub: String?, phrase: String): Single<*>
    fun geocode(cityId: Int, address: GeoAddress): Single<*>
    fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<*>
    fun getRoute(url: String): Single<*>
}
