package app.payment

import spay.sdk.domain.model.request.ConfirmOtpRequestBody

/**
 * One OTP confirmation: the code the user typed and the request carrying it; timerTime is the
 * resend timer to restart with.
 */
data class ConfirmOtpParams(
    val authorization: String,
    val requestBody: ConfirmOtpRequestBody,
    val otp: String,
    val timerTime: Long,
)
