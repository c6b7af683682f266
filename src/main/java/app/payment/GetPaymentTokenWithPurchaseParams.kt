/*
 * Holds the authorization and request body for a payment-token-with-purchase call. toString prints
 * both fields under the name GetPaymentTokenWithPurchaseUseCaseRequestParams.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody

data class GetPaymentTokenWithPurchaseParams(
    val authorization: String,
    val paymentTokenWithPurchaseRequest: PaymentTokenWithPurchaseRequestBody
) {
    override fun toString(): String {
        return "GetPaymentTokenWithPurchaseUseCaseRequestParams(authorization=$authorization, paymentTokenWithPurchaseRequest=$paymentTokenWithPurchaseRequest)"
    }
}
