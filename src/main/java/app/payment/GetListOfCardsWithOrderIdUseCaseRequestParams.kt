/*
 * Parameters for the card-list request: an authorization string plus the request body.
 */
package app.payment

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

data class GetListOfCardsWithOrderIdUseCaseRequestParams(
    val authorization: String,
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody,
)
