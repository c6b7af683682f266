/*
 * Pairs an authorization string with the purchase request body it goes with.
 */
package app.payment

import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody

data class GetAuthWithPurchaseUseCaseRequestParams(
    val authorization: String,
    val authWithPurchaseRequestBody: AuthWithPurchaseRequestBody,
)
