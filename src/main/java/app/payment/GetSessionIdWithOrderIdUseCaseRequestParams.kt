/*
 * Pairs the authorization string with the body of a session-id-by-order-id request.
 */
package app.payment

import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody

data class GetSessionIdWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody
)
