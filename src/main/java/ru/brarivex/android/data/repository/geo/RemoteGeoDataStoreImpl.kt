/*
 * Implements the geo contract by passing each call straight to the REST API, or to the geolocation
 * service for the current location. Only geocoding does work of its own: it builds a comma-joined
 * address query before calling the API.
 */
package ru.brarivex.android.data.repository.geo

import android.location.Location
import android.text.TextUtils
import io.reactivex.Single
import ru.brarivex.android.data.GeolocationService
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.entity.OsmRouteEntity
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.response.GetCoordinatesResponse
import ru.brarivex.android.domain.model.GeoAddress

class RemoteGeoDataStoreImpl(
    private val appCache: AppCache,
    private val api: RestApi,
    private val location: GeolocationService
) : RemoteGeoDataStore {

    override fun getCurrentAddress(): Single<Location> = location.getLocation()

    override fun searchPlaces(cityId: Int, sub: String?, phrase: String): Single<List<GeoAddressEntity>> =
        api.getStreets(cityId, sub, phrase)

    override fun geocode(cityId: Int, address: GeoAddress): Single<GetCoordinatesResponse> {
        // The city is sent both as its own argument and as the start of the combined query string.
        return api.getAddressSuggestions(
            cityId,
            address.city,
            StringBuilder().apply {
                // TextUtils.isEmpty treats a null city like an empty one, so neither adds any
                // text.
                append(if (TextUtils.isEmpty(address.city)) "" else address.city)
                // A separator is added only when something was already appended. For example, city
                // "Moscow", street "Lenina" and house "5" give "Moscow, Lenina, 5", and an empty
                // city gives "Lenina, 5" with no leading comma.
                append(if (isEmpty()) "" else ", ")
                append(address.street)
                // At this point the buffer holds at least the street, if it was not empty, so the
                // comma before the house follows the same rule.
                append(if (isEmpty()) "" else ", ")
                append(address.house)
            }.toString()
        )
    }


    override fun getRoute(url: String): Single<List<OsmRouteEntity>> {
        return api.getOsmRoute(url)
    }

    override fun reverseGeocode(cityId: Int, latitude: Double, longitude: Double): Single<GeoAddressEntity> {
        return api.findNearestAddress(cityId, latitude, longitude)
    }
}
