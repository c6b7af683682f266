/*
 * Wraps a tips receipt in a Single, emitting it or failing depending on its status string.
 */
package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.entity.tips.TipsReceiptEntity
import ru.brarivex.android.data.net.error.RetrofitException

internal object TipsReceiptMapper : (TipsReceiptEntity) -> SingleSource<TipsReceiptEntity> {
    /**
     * Only a status exactly equal to "error" fails, with the receipt's error text, so any other or
     * differently cased value is emitted as a receipt.
     */
    override fun invoke(response: TipsReceiptEntity): SingleSource<TipsReceiptEntity> = if (response.status != "error") {
        Single.just(response)
    } else {
        Single.error<TipsReceiptEntity>(RetrofitException.unexpectedError(Throwable(response.error)))
    }
}
