/*
 * Models each outcome of confirming or creating a one-time code as a sealed hierarchy, so a `when`
 * over OtpResult must cover every case. Confirm results come first, then CreateOtp results. Every
 * failure carries a UiText description to show.
 */
package app.payment

/**
 * phoneNumber is filled from phone only for the two success cases and for every CreateOtp failure.
 * All Confirm failures pass null, even the three that hold a phone.
 */
sealed class OtpResult(val phoneNumber: String?) {

    data class ConfirmSuccess(val phone: String) : OtpResult(phone)

    data class ConfirmValidationError(
        val description: UiText
    ) : OtpResult(null)

    data class ConfirmSystemOrInternalError(
        val description: UiText
    ) : OtpResult(null)

    data class ConfirmCodeLifetimeExpired(
        val description: UiText, val phone: String
    ) : OtpResult(null)

    data class ConfirmWrongCode(
        val description: UiText, val phone: String
    ) : OtpResult(null)

    data class ConfirmAttemptsExhausted(
        val description: UiText, val phone: String
    ) : OtpResult(null)


    data class CreateOtpSuccess(val phone: String) : OtpResult(phone)

    data class CreateOtpAttemptsExhausted(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpValidationError(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpSystemOrInternalError(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpTimeoutError(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpOrderNotFoundError(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpBundleNotFoundError(val description: UiText, val phone: String) :
        OtpResult(phone)

    data class CreateOtpWrongBundleState(val description: UiText, val phone: String) :
        OtpResult(phone)
}
