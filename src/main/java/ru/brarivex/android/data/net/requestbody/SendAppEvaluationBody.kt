/*
 * Gson request body with a required integer rate, plus an optional comment and an optional order
 * id.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class SendAppEvaluationBody(
    @SerializedName("rate")
    private val appRating: Int,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("order_id")
    private val orderId: Int?
)
