/*
 * Request body for a donation or courier tip on an order, with amount, type and nested payment
 * info.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class DonateOrderBody(
    @SerializedName("order_id") private val orderId: Int,
    @SerializedName("amount") private val amount: Int,
    @SerializedName("type") private val type: DonationType,
    @SerializedName("payment_info") private val paymentInfo: SetPaymentTypeBody
){
    /**
     * Gson writes each constant by its name, e.g. tipsToCourier.
     */
    enum class DonationType{
        donationToFound,
        tipsToCourier
    }
}
