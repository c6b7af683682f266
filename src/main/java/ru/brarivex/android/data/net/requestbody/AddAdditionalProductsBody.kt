/*
 * Request body adding extra products to an optional order id.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class AddAdditionalProductsBody(
    @SerializedName("order_id")
    private val  orderId: Int? = null,
    @SerializedName("additional_products")
    private val items: Map<Int,Int>
)
