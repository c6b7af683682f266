package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

/**
 * Wraps one order id as {"order_id": n} for a request body.
 */
data class OrderIdBody(
    @SerializedName("order_id")
    private val orderId: Int
)
