/*
 * Pairs a cart with an optional list of removed cart items. State names three string values.
 */
package ru.brarivex.android.domain.model

data class RepeatOrder(
    val cart: Cart,
    val removedItems: List<CartItem>?,
) {

    enum class State(val stateName: String) {
        CHECK("check"),
        FAIL("fail"),
        REMOVE("remove")
    }
}
