/*
 * Request body opening a session for a purchase the merchant app describes: order number, amount
 * and currency.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class SessionIdWithPurchaseRequestBody(
    @SerializedName("merchantLogin") val merchantLogin: String,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("amount") val amount: Long,
    @SerializedName("currency") val currency: String,
)
