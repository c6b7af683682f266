/*
 * Maps every SuccessResponseImpl to true, ignoring its isSuccess flag and message.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.SuccessResponseImpl

internal object SaveTotalizatorBetTransformer : (SuccessResponseImpl) -> Boolean {
    override fun invoke(it: SuccessResponseImpl): Boolean {
        return true
    }
}
