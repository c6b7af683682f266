/*
 * Maps every SuccessResponseImpl to true without checking isSuccess.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.SuccessResponseImpl

internal object SetUserDefaultCardTransformer : (SuccessResponseImpl) -> Boolean {
    override fun invoke(it: SuccessResponseImpl): Boolean {
        return true
    }
}
