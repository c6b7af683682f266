/*
 * Maps a SuccessResponse to a Single of true when isSuccess holds. Otherwise the Single fails with
 * RetrofitException.unexpectedError, whose cause carries the response message.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.SuccessResponse

internal object RevokeCartShareTransformer : (SuccessResponse) -> SingleSource<Boolean> {
    override fun invoke(response: SuccessResponse): SingleSource<Boolean> {
        // Returning a SingleSource lets a failed flag become a stream error.
        return if (response.isSuccess) Single.just(true)
        else Single.error(RetrofitException.unexpectedError(Throwable(response.message)))
    }
}
