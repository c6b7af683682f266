/*
 * Carries the cart rebuilt for a repeated order and the cart items removed from it.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CartItemEntity

class RepeatOrderEntityResponse {
    @SerializedName("success")
    private var success = false
    @SerializedName("cart")
    lateinit var cart: CartEntity
    @SerializedName("products_removed")
    var productsRemoved: List<CartItemEntity>? = null
}
