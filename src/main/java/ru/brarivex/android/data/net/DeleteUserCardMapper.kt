/*
 * Maps any delete-card success response to true, without reading its fields.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.SuccessResponseImpl

private object DeleteUserCardMapper : (SuccessResponseImpl) -> Boolean {
    override fun invoke(it: SuccessResponseImpl) = true
}
