/*
 * Request body for the payment token in the purchase scenario; beside session and payment id it
 * sends order number, amount and currency.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class PaymentTokenWithPurchaseRequestBody(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("paymentId") val paymentId: Int,
    @SerializedName("merchantLogin") val merchantLogin: String,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("amount") val amount: Long,
    @SerializedName("currency") val currency: String,
)
