/*
 * Request body that pays the order with the payment token and a device info token; the map is
 * serialized under the additionalInfo key.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class PaymentOrderRequestBody(
    @SerializedName("deviceInfoToken") val deviceInfoToken: String,
    @SerializedName("merchantLogin") val merchantLogin: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("paymentToken") val paymentToken: String?,
    @SerializedName("additionalInfo") val map: Map<String, String?>,
)
