/*
 * Holds one cart line with its prices, quantity, kitchen comments, stop-list state and chosen
 * modifiers, and derives an identity key and an original price.
 */
package ru.brarivex.android.domain.model

import ru.brarivex.android.domain.model.catalog.StopListItem

data class CartItem(
    val id: Int,
    val photo: String?,
    val name: String?,
    val price: Int,
    val priceBeforeDiscount: Int, val salePrice: Int?,
    val quantity: Int,
    val maxQuantity: Int?,
    val ingredientsChanges: List<Int>,
    val comments: List<KitchenComment>?, val stopListMessage: String?,
    val isDonation: Boolean?,
    val selectedModifiers: List<Modifier>,
    val stopListInterval: StopListItem.Interval?,
    val isAvailableBySchedule: Boolean
) {
    /**
     * Built once at construction from id and selectedModifiers, so the same product with different
     * modifiers gives a different key.
     */
    val identifyingData = IdentifyingData(id = id, modifiers = selectedModifiers)

    data class IdentifyingData(val id: Int, val modifiers: List<Modifier>)
    data class Modifier(
        val id: Int,
        val name: String,
        val groupId: Int,
        var quantity: Int,
        val isComplement: Boolean
    )

    /**
     * Falls back to price when priceBeforeDiscount is zero or negative: price 300 with 0 gives
     * 300, and with 350 gives 350.
     */
    val originalPrice: Int
        get() = if (priceBeforeDiscount <= 0)
            price
        else
            priceBeforeDiscount
}
