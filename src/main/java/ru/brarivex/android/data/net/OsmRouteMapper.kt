package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.OsmRoutesResponse

private object OsmRouteMapper : (OsmRoutesResponse) -> SingleSource<*> {
    override fun invoke(response: OsmRoutesResponse): SingleSource<*> {
        // Only isOk decides; on failure routes are not emitted and errorMessage becomes the cause.
        return if (response.isOk) {
            Single.just(response.routes)
        } else {
            Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
        }
    }
}
