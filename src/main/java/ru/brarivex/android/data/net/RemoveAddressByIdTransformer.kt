/*
 * Turns a SuccessResponseImpl into a Single that emits true when isSuccess is set. Otherwise it
 * fails with RetrofitException.unexpectedError. Its SingleSource result lets it serve as a flatMap
 * step.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.SuccessResponseImpl

internal object RemoveAddressByIdTransformer : (SuccessResponseImpl) -> SingleSource<Boolean> {
    override fun invoke(response: SuccessResponseImpl): SingleSource<Boolean> {
        return if (response.isSuccess) {
            Single.just(true)
        } else {
            // The response message is wrapped in a plain Throwable to give unexpectedError its
            // cause.
            Single.error(RetrofitException.unexpectedError(Throwable(response.message)))
        }
    }
}
