package app.payment

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody

/**
 * Authorizes the user for a payment, by purchase or by an order registered beforehand.
 */
interface PaymentRepository {
    /**
     * Exactly one body is set. Null when the authorization passed; otherwise the error state.
     */
    suspend fun authorize(
        auth3dsWithPurchaseRequestBody: AuthWithPurchaseRequestBody?,
        auth3dsWithOrderIdRequestBody: AuthWithOrderIdRequestBody?,
        authorization: String,
    ): PaymentState?
}
