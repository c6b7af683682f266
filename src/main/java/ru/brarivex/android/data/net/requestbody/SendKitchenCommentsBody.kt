/*
 * Gson request body that names a product, gives its modifiers as cart modifier entities, and lists
 * integer kitchen_comments values.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartItemEntity

class SendKitchenCommentsBody(
    @SerializedName("product_id")
    private val productId: Int,
    @SerializedName("modifiers")
    private val modifiers: List<CartItemEntity.ModifierEntity>,
    @SerializedName("kitchen_comments")
    private val comments: List<Int>
)
