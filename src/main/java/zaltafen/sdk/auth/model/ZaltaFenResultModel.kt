package zaltafen.sdk.auth.model

/**
 * What the bank's authorization returns to the SDK: whether it succeeded, and on success the
 * authorization code with the state it was requested with.
 */
data class ZaltaFenResultModel(
    val isSuccess: Boolean,
    val authCode: String? = null,
    val state: String? = null,
)
