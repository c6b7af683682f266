/*
 * Request body that confirms an OTP code for the session and the OTP id.
 */
package spay.sdk.domain.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmOtpRequestBody(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("otpId") val otpId: String,
    @SerializedName("otpCode") val otpCode: String,
)
