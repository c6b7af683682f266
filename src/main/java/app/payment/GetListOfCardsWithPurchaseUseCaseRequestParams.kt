/*
 * Carries an authorization string together with the request body for the
 * list-of-cards-with-purchase request.
 */
package app.payment

import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

data class GetListOfCardsWithPurchaseUseCaseRequestParams(
    val authorization: String,
    val listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody,
)
