/*
 * Cart row for a product card that is not Parcelable; only isRemoving can change after
 * construction.
 */
package ru.brarivex.android.model

import ru.brarivex.android.domain.model.CartItem

data class ProductCardCartItemModel(
    val title: String,
    val nonComplementId: Int?,
    val modifiers: List<CartItem.Modifier>,
    val isCurrent: Boolean,
    var isRemoving: Boolean,
    val count: Int
)
