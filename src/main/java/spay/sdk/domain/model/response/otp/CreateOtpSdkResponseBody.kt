/*
 * Domain model of the OTP request result: phone and OTP id, both nullable.
 */
package spay.sdk.domain.model.response.otp

data class CreateOtpSdkResponseBody(
    val mobilePhone: String?,
    val otpId: String?,
)
