/*
 * Request body for one cart line: product id, quantity, chosen modifiers and optional kitchen
 * comment ids.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartItemEntity

data class AddToCartBody constructor(
    @SerializedName("id")               private val id : Int,
    @SerializedName("quantity")         private val quantity : Int,
    @SerializedName("modifiers")        private val modifiers : List<CartItemEntity.ModifierEntity>,
    @SerializedName("kitchen_comments") private val kitchenComments: List<Int>?
)
