/*
 * Gson body of the OTP confirmation response, holding only a nullable error code.
 */
package spay.sdk.data.dto.response.otp

import com.google.gson.annotations.SerializedName

data class ConfirmOtpResponseBodyDto(
    @SerializedName("errorCode") val errorCode: String?,
)
