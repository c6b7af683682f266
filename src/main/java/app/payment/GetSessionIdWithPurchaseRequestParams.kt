/*
 * Request parameters that pair an authorization string with a purchase session body, with equality
 * and hashing by value over both fields.
 */
package app.payment

import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

class GetSessionIdWithPurchaseRequestParams(
    val authorization: String,
    val sessionIdWithPurchaseRequestBody: SessionIdWithPurchaseRequestBody
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)  return true
        if (other !is GetSessionIdWithPurchaseRequestParams) return false
        if (authorization != other.authorization) return false
        if (sessionIdWithPurchaseRequestBody != other.sessionIdWithPurchaseRequestBody) return false
        return true
    }

    override fun hashCode(): Int {
        var result = authorization.hashCode()
        // Uses the same two fields as equals, so equal instances always give equal hashes.
        result = 31 * result + sessionIdWithPurchaseRequestBody.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetSessionIdWithPurchaseUseCaseRequestParams(authorization=" + authorization + ", sessionIdWithPurchaseRequestBody=" + sessionIdWithPurchaseRequestBody + ')'
    }
}
