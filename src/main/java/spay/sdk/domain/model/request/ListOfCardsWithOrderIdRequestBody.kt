/*
 * Request body for the card list in the order-id scenario: session, merchant login and order id.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class ListOfCardsWithOrderIdRequestBody(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("merchantLogin") val merchantLogin: String,
    @SerializedName("orderId") val orderId: String,
)
