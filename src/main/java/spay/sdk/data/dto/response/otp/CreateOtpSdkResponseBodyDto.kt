/*
 * Gson form of the response to an OTP request, with mobile phone and OTP id; toModel copies both
 * unchecked, so either may be null.
 */
package spay.sdk.data.dto.response.otp

import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody

data class CreateOtpSdkResponseBodyDto(
    @SerializedName("mobilePhone") val mobilePhone: String?,
    @SerializedName("otpId") val otpId: String?,
) : DataDtoInterface<CreateOtpSdkResponseBody> {

    override fun toModel() = CreateOtpSdkResponseBody(
        mobilePhone = mobilePhone,
        otpId = otpId,
    )
}
