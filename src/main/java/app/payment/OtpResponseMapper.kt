package app.payment

import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody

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

/**
 * The result of asking for a code: the code went to the phone the answer names.
 */
fun CreateOtpSdkResponseBody.toOneTimePasswordStatus(): OtpResult =
    OtpResult.CreateOtpSuccess(mobilePhone.orEmpty())
