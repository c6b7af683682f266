/*
 * Pairs an authorization string with the order request body for one use-case call.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentOrderRequestBody

data class GetPaymentOrderUseCaseRequestParams(
    val authorization: String,
    val paymentOrderRequestBody: PaymentOrderRequestBody
)
