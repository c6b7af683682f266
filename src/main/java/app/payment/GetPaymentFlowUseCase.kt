/*
 * Each createFlow call returns a cold Flow of PaymentState; paymentFlowBlock receives this use
 * case and the params, and its block runs on each collection.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentFlowUseCase(
    @JvmField val sPayRepository: SPayRepository,
    @JvmField val sPayDataContract: SPayDataContract
) : ApiCall<PaymentPlanBnplParams, Flow<PaymentState>>() {

    override fun createFlow(params: PaymentPlanBnplParams): Flow<PaymentState> =
        flow(paymentFlowBlock(this, params))
}
