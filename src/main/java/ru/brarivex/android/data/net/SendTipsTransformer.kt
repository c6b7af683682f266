/*
 * Passes a successful TipsResultEntity through unchanged as a Single. Otherwise it fails with
 * RetrofitException.unexpectedError built from the entity's error field.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.entity.tips.TipsResultEntity
import ru.brarivex.android.data.net.error.RetrofitException

internal object SendTipsTransformer : (TipsResultEntity) -> SingleSource<TipsResultEntity> {
    override fun invoke(response: TipsResultEntity): SingleSource<TipsResultEntity> {
        return if (response.isSuccess) {
            Single.just(response)
        } else {
            // The error field, not a message field, supplies the Throwable text here.
            Single.error(RetrofitException.unexpectedError(Throwable(response.error)))
        }
    }
}
