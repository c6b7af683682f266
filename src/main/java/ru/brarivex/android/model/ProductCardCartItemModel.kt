package ru.brarivex.android.model

/**
 * isRemoving is the one var and is part of equals and hashCode, so changing it in place changes
 * equality.
 */
data class ProductCardCartItemModel(
    val title: String,
    val nonComplementId: Int?,
    val modifiers: List<CartModifier>,
    val isCurrent: Boolean,
    var isRemoving: Boolean,
    val count: Int
)
