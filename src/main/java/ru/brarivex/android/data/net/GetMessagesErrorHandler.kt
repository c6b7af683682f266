/*
 * Error handler for a messages request that turns a FORBIDDEN RetrofitException into a successful
 * empty response.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.GetMessagesResponse

private object GetMessagesErrorHandler : (Throwable) -> SingleSource<GetMessagesResponse?> {
    /**
     * The empty response is GetMessagesResponse(0, null, null); any other error, including one
     * that is not a RetrofitException, is rethrown directly from invoke.
     */
    override fun invoke(err: Throwable): SingleSource<GetMessagesResponse?> = when {
        (err as? RetrofitException)?.kind == RetrofitException.Kind.FORBIDDEN -> Single.just(
            GetMessagesResponse(0, null, null)
        )
        else -> throw err
    }
}
