/*
 * Gson form of the session id response. toModel requires only sessionId and throws
 * MissingResponseFieldException when it is null; state, nonce and the BNPL flag are copied as they
 * are, still nullable.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.SessionIdResponseBody

data class SessionIdResponseBodyDto(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("nonce") val nonce: String?,
    @SerializedName("isBnplEnabled") val isBnplEnabled: Boolean?,
) : DataDtoInterface<SessionIdResponseBody> {

    override fun toModel() = SessionIdResponseBody(
        sessionId = sessionId ?: throw MissingResponseFieldException("sessionId"),
        state = state,
        nonce = nonce,
        isBnplEnabled = isBnplEnabled,
    )
}
