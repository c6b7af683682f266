/*
 * Request body asking for an OTP for the session and the chosen payment id.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class CreateOtpSdkRequestBody(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("paymentId") val paymentId: Int,
)
