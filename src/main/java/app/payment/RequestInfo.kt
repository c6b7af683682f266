package app.payment

/**
 * The fingerprint request made last, and when it was made.
 */
data class RequestInfo(
    val request: FingerprintParameterRequest,
    val timestampMillis: Long,
)
