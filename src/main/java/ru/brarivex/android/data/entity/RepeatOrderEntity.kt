package ru.brarivex.android.data.entity

/**
 * The cart after a repeat-order request and the products the server dropped from it.
 */
data class RepeatOrderEntity(
    val cart: CartEntity,
    val productsRemoved: List<CartItemEntity>?
)
