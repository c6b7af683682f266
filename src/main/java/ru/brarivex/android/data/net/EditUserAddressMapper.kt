/*
 * Turns a Retrofit response into a Single that emits true for a successful HTTP status, and
 * otherwise fails.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response
import ru.brarivex.android.data.net.error.RetrofitException

internal object EditUserAddressMapper : (Response<*>) -> SingleSource<Boolean> {
    override fun invoke(res: Response<*>): SingleSource<Boolean> = when {
        // On failure the error's message is the HTTP method name of the request, for example
        // "PUT", not text from the server.
        res.isSuccessful -> Single.just(true)
        else -> Single.error<Boolean>(RetrofitException.unexpectedError(Throwable(res.raw().request.method)))
    }
}
