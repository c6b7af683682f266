package app.payment

/**
 * What the OTP error screen shows: the error's text, and the phone the code went to when known.
 */
data class OtpErrorState(
    val description: UiText?,
    val phone: String?,
)

/**
 * The error screen state of an OTP result; a success gives no description.
 */
fun OtpResult.toOtpErrorState(): OtpErrorState = when (this) {
    is OtpResult.ConfirmSuccess -> OtpErrorState(null, phone)
    is OtpResult.ConfirmValidationError -> OtpErrorState(description, null)
    is OtpResult.ConfirmSystemOrInternalError -> OtpErrorState(description, null)
    is OtpResult.ConfirmCodeLifetimeExpired -> OtpErrorState(description, phone)
    is OtpResult.ConfirmWrongCode -> OtpErrorState(description, phone)
    is OtpResult.ConfirmAttemptsExhausted -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpSuccess -> OtpErrorState(null, phone)
    is OtpResult.CreateOtpAttemptsExhausted -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpValidationError -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpSystemOrInternalError -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpTimeoutError -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpOrderNotFoundError -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpBundleNotFoundError -> OtpErrorState(description, phone)
    is OtpResult.CreateOtpWrongBundleState -> OtpErrorState(description, phone)
}
