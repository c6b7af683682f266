/*
 * Carries a tip payment request for an order as JSON, with keys fixed by the @SerializedName
 * annotations so the private Kotlin property names can differ from them.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SendTipsBody(
    @SerializedName("order_id")
    private val orderId: Int,

    @SerializedName("amount")
    private val amount: Int,

    @SerializedName("gpay_token")
    private val token: String?,

    @SerializedName("cloudpayment_token")
    private val cloudpaymentToken: String?,

    @SerializedName("save_card")
    private val saveCard: Boolean?,

    @SerializedName("card_id")
    private val cardId: Int?
)
