/*
 * Maps a SuccessResponseWithTimeout to a Single of the retry timeout. A failure raises
 * RetryException, which carries both the message and the timeout.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.error.RetryException
import ru.brarivex.android.data.net.response.SuccessResponseWithTimeout

internal object SendSmsCodeTransformer : (SuccessResponseWithTimeout) -> SingleSource<Int> {
    override fun invoke(response: SuccessResponseWithTimeout): SingleSource<Int> {
        return if (response.isSuccess) {
            // A missing timeout becomes 0, so a success with retryTimeout null emits 0.
            Single.just(response.retryTimeout ?: 0)
        } else {
            // The timeout is passed on even if null, letting callers delay retries after a
            // rejected request.
            Single.error(RetryException(response.message, response.retryTimeout))
        }
    }
}
