/*
 * Domain session response: a required session id with optional state, nonce and BNPL flag.
 */
package spay.sdk.domain.model.response

data class SessionIdResponseBody(
    val sessionId: String,
    val state: String?,
    val nonce: String?,
    val isBnplEnabled: Boolean?,
)
