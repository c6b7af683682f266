/*
 * Extracts the additional products from an edit-order response and falls back to an empty list
 * when data or the list is null.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.net.response.EditOrderResponse

internal object EditOrderMapper : (EditOrderResponse) -> List<CartEntity.AdditionalProductsEntity> {
    override fun invoke(it: EditOrderResponse) = it.data?.additionalProducts ?: emptyList()
}
