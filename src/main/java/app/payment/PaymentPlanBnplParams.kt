package app.payment

import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

/**
 * One request for the BNPL payment plan.
 */
data class PaymentPlanBnplParams(
    val authorization: String,
    val body: PaymentBnplPlanRequestBody,
)
