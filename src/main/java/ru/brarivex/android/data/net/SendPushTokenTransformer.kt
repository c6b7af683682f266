/*
 * Checks a raw Retrofit Response. An HTTP status in the 200 to 299 range emits true, and any other
 * status becomes a Single error.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response
import ru.brarivex.android.data.net.error.RetrofitException

internal object SendPushTokenTransformer : (Response<*>) -> SingleSource<Boolean> {
    override fun invoke(response: Response<*>): SingleSource<Boolean> {
        return if (response.isSuccessful) {
            Single.just(true)
        } else {
            // The error text is the request's HTTP method, such as POST, taken from the underlying
            // OkHttp response rather than from the status or body.
            Single.error(RetrofitException.unexpectedError(Throwable(response.raw().request.method)))
        }
    }
}
