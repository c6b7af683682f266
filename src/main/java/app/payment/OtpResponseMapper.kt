package app.payment

import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto

/**
 * The result of confirming the given code: without an error code the code was accepted, with one
 * it was refused.
 */
fun ConfirmOtpResponseBodyDto.toOneTimePasswordStatus(otp: String): OtpResult {
    val code = errorCode
    return if (code.isNullOrEmpty()) {
        OtpResult.ConfirmSuccess(otp)
    } else {
        OtpResult.ConfirmWrongCode(UiText.Text(code), otp)
    }
}
