/*
 * Geographic lookups go to the remote store from GeoDataStoreFactory: current location, forward
 * and reverse geocoding, place search and driving routes. Each result is then turned into a domain
 * type, either directly, through GeoMapper, or through OsmRouteMapper for routes. No state is kept
 * between calls.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import java.util.Locale
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.mapper.GeoMapper
import ru.brarivex.android.data.mapper.OsmRouteMapper
import ru.brarivex.android.data.repository.geo.GeoDataStoreFactory
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OsmRoute
import ru.brarivex.android.domain.repository.GeoRepository

@Singleton
class GeoRepositoryImpl
constructor(
    private val dataStoreFactory: GeoDataStoreFactory,
    internal val mapper: GeoMapper,
    private val appCache: AppCache,
    private val routeMapper: OsmRouteMapper
) : GeoRepository {

    override fun getGeoSettings(): Single<DomainLocation> =
        dataStoreFactory.getRemoteStore().getCurrentAddress().map { DomainLocation(it.latitude, it.longitude) }

    // A failed geocode result becomes an error whose message is res.error. A successful one with a
    // null lat or lng fails inside fromCallable with a NullPointerException, which also arrives as
    // an error.
    override fun resolveAddress(cityId: Int, geoAddress: GeoAddress): Single<Pair<Double, Double>> =
        dataStoreFactory.getRemoteStore().geocode(cityId, geoAddress).flatMap { res ->
            if (res.isSuccess) Single.fromCallable { Pair(res.lat!!, res.lng!!) }
            else Single.error<Pair<Double, Double>>(Throwable(res.error))
        }

    override fun fetchGeoPoints(baseUrl: String, points: List<OsmRoute.Point>): Single<OsmRoute> {
        val coordinates = StringBuilder()
        for (p in points) {
            // Locale.US keeps the decimal separator a dot in every device locale, and points go
            // longitude first. For example, latitude 55.75 and longitude 37.62 give
            // "37.620000,55.750000;".
            val point = String.format(Locale.US, "%f,%f;", p.longitude, p.latitude)
            coordinates.append(point)
        }
        coordinates.substring(0, coordinates.length - 1)
        // The substring drops the trailing semicolon. The system property, when set, replaces
        // baseUrl. With an empty points list the length is 0, so substring(0, -1) throws before
        // any request is made.
        val format = String.format((System.getProperty("brarivex.api.url") ?: baseUrl) + "route/v1/driving/%s?steps=true", coordinates.substring(0, coordinates.length - 1))
        // Only the first route in the response is mapped. An empty response list fails with an
        // index error, and a route without points fails with a NullPointerException.
        return dataStoreFactory.getRemoteStore().getRoute(format).map { routeMapper.toRoute(it[0])!! }
    }

    override fun searchGeoAddress(cityId: Int, sub: String?, word: String): Single<List<GeoAddress>> =
        dataStoreFactory.getRemoteStore().searchPlaces(cityId, sub, word).map(mapper::toGeoAddresses)

    // The requested latitude and longitude go to the mapper along with the response.
    override fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<GeoAddress> =
        dataStoreFactory.getRemoteStore().reverseGeocode(cityId, latitude, longitude).map { mapper.toGeoAddress(it, latitude, longitude) }

}
