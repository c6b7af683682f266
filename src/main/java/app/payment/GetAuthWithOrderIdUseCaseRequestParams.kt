/*
 * Carries an authorization string and an AuthWithOrderIdRequestBody, with equality, hashing and
 * text built from both fields, like a data class.
 */
package app.payment

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody

class GetAuthWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val authWithOrderIdRequestBody: AuthWithOrderIdRequestBody
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAuthWithOrderIdUseCaseRequestParams) return false

        if (authorization != other.authorization) return false
        if (authWithOrderIdRequestBody != other.authWithOrderIdRequestBody) return false

        return true
    }

    /**
     * Combines the field hashes as 31 * h(authorization) + h(body), so objects that equals treats
     * as equal share a hash. For example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var result = authorization.hashCode()
        result = 31 * result + authWithOrderIdRequestBody.hashCode()
        return result
    }

    override fun toString(): String {
        // The output includes the authorization string verbatim.
        return "GetAuthWithOrderIdUseCaseRequestParams(authorization=$authorization, authWithOrderIdRequestBody=$authWithOrderIdRequestBody)"
    }
}
