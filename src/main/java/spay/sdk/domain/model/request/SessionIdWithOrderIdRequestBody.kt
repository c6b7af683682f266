/*
 * Request body opening a session for an order registered beforehand.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class SessionIdWithOrderIdRequestBody(
    @SerializedName("merchantLogin") val merchantLogin: String,
    @SerializedName("orderId") val orderId: String,
)
