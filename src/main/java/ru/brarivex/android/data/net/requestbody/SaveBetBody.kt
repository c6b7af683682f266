/*
 * Gson request body that pairs an order id and an offer id with a list of string values.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class SaveBetBody(
    @SerializedName("order_id")
    private val orderId: Int,
    @SerializedName("offer_id")
    private val offerId: Int,
    @SerializedName("values")
    private val values: List<String>
)
