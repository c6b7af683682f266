/*
 * Returns the outcome's OTP error state only for a one-time-password state whose result is
 * exhausted confirm or create attempts, otherwise null.
 */
package app.payment

class ResultExtractor(private val value: ScreenOutcome) {
    fun extract(): OtpErrorState? {
        if (value.state is PaymentState.OneTimePassword && value.state.state is OtpResult.ConfirmAttemptsExhausted) {
            return value.state.state.toOtpErrorState()
        }
        if (value.state is PaymentState.OneTimePassword && value.state.state is OtpResult.CreateOtpAttemptsExhausted) {
            return value.state.state.toOtpErrorState()
        }
        return null
    }
}
