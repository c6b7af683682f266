/*
 * Pairs a secure flag with the session parameters that did not succeed, whose values may be null.
 */
package app.payment

data class DeviceCheckResult(
    val isSecure: Boolean,
    val notSuccessParams: Map<SessionParams.Name, SessionParams.Value?>
)
