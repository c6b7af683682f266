/*
 * Suspend mapper turning an OtpResult into its OtpErrorState.
 */
package app.payment

val otpErrorStateMapper: suspend (OtpResult) -> OtpErrorState = { it.toOtpErrorState() }
