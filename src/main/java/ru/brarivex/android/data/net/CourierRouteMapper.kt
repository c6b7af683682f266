package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.CourierRouteResponse

private object CourierRouteMapper : (CourierRouteResponse) -> SingleSource<*> {
    override fun invoke(response: CourierRouteResponse): SingleSource<*> {
        // Failure is emitted as a Single error rather than thrown, so it travels down the Rx
        // chain.
        return if (response.isSuccess) {
            Single.just(response.route)
        } else {
            Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
        }
    }
}
