/*
 * Holds the authorization and request body for a payment token request by order id. toString
 * prints both fields under a different class label.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody

data class PaymentTokenRequestParams (
    val authorization: String,
    val paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
) {
    override fun toString(): String = "GetPaymentTokenWithOrderIdUseCaseRequestParams(authorization=" +
            "$authorization, paymentTokenWithOrderIdRequestBody=$paymentTokenWithOrderIdRequestBody)"
}
