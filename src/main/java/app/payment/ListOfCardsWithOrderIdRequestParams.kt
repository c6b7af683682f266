package app.payment

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

/**
 * One card-list request for an order registered beforehand.
 */
data class ListOfCardsWithOrderIdRequestParams(
    val authorization: String,
    val listOfCardsRequestBody: ListOfCardsWithOrderIdRequestBody,
)
