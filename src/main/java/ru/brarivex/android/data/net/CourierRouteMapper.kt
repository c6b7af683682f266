/*
 * Wraps a courier route response in a Single that emits the route when the success flag is set,
 * and otherwise fails.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.entity.CourierRouteEntity
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.CourierRouteResponse

internal object CourierRouteMapper : (CourierRouteResponse) -> SingleSource<CourierRouteEntity> {
    override fun invoke(response: CourierRouteResponse): SingleSource<CourierRouteEntity> {
        // The result is returned as a source, not thrown, so the error arrives through the
        // reactive chain as an unexpected-error RetrofitException carrying errorMessage.
        return if (response.isSuccess) {
            Single.just(response.route)
        } else {
            Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
        }
    }
}
