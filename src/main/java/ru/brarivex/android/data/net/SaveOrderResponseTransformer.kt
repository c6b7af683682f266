/*
 * Maps every SaveOrderResponse to true and never reads its fields.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.SaveOrderResponse

internal object SaveOrderResponseTransformer : (SaveOrderResponse) -> Boolean {
    override fun invoke(it: SaveOrderResponse): Boolean {
        return true
    }
}
