/*
 * Bundles an authorization string with a BNPL plan request body into one input value.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

internal data class GetPaymentPlanBnplUseCaseRequestParams(
    val authorization: String,
    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody
)
