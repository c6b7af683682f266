/*
 * Request body cancelling an order by id, with optional reason and comment.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class CancelOrderBody (
    @SerializedName("order_id") private val orderId: Int,
    @SerializedName("cancel_reason_id") private val cancelReasonId: Int?,
    @SerializedName("comment") private val userComment: String?,
    @SerializedName("cancel_confirm") private val needCancelConfirm: Boolean? = false
)
