/*
 * Checks a raw Retrofit Response. A 2xx status emits true, and any other status fails with
 * RetrofitException.unexpectedError.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response
import ru.brarivex.android.data.net.error.RetrofitException

internal object SendReceivedPushNotificationTransformer : (Response<*>) -> SingleSource<Boolean> {
    override fun invoke(res: Response<*>): SingleSource<Boolean> {
        return if (res.isSuccessful) {
            Single.just(true)
        } else {
            // The error message is the HTTP method of the original request, for example PUT, not
            // the status code.
            Single.error(RetrofitException.unexpectedError(Throwable(res.raw().request.method)))
        }
    }
}
