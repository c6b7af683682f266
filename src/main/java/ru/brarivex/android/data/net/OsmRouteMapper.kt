/*
 * Wraps an OSM routes response in a Single that emits its routes when isOk holds, and otherwise
 * fails.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.OsmRouteEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.OsmRoutesResponse

internal object OsmRouteMapper : (OsmRoutesResponse) -> SingleSource<List<OsmRouteEntity>> {
    override fun invoke(response: OsmRoutesResponse): SingleSource<List<OsmRouteEntity>> {
        return if (response.isOk) {
            // A null routes list is emitted as an empty list, so subscribers get no null.
            Single.just(response.routes.orEmpty())
        } else {
            // The failure carries errorMessage inside an unexpected-error RetrofitException.
            Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
        }
    }
}
