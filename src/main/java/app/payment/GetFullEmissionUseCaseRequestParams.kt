/*
 * Bundles the authorization string and card selection data with optional order-id and purchase
 * variants of the card-list and auth request bodies.
 */
package app.payment

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

/**
 * All four request bodies are nullable, and nothing here checks which of them are set.
 */
data class GetFullEmissionUseCaseRequestParams(
    val authorization: String,
    val cardSelectionData: CardSelectionData,
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody?,
    val listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody?,
    val authWithOrderIdRequestBody: AuthWithOrderIdRequestBody?,
    val authWithPurchaseRequestBody: AuthWithPurchaseRequestBody?,
)
