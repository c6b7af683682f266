/*
 * Request body for the payment token in the order-id scenario, naming the session, chosen payment
 * id, merchant login and order.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class PaymentTokenWithOrderIdRequestBody(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("paymentId") val paymentId: Int,
    @SerializedName("merchantLogin") val merchantLogin: String,
    @SerializedName("orderId") val orderId: String,
)
