/*
 * Passes a successful WebSocketResponse through unchanged as a Single, so callers keep the full
 * response. When isSuccess is false, the Single fails with RetrofitException.unexpectedError.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.WebSocketResponse

internal object WebSocketInfoTransformer : (WebSocketResponse) -> SingleSource<WebSocketResponse> {
    override fun invoke(response: WebSocketResponse): SingleSource<WebSocketResponse> {
        return if (response.isSuccess) {
            Single.just(response)
        } else {
            // The failure text comes from errorMessage, not from a generic message field.
            Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
        }
    }
}
