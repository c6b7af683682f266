package app.payment

import spay.sdk.domain.model.PaymentModel

/**
 * Drives the payment order submit for the scenario in the data contract; retrier sends each
 * request and counts retries.
 */
class RetryStateMachine(
    val retrier: SPayViewModel,
    val dataContract: SPayDataContract,
    val sPayDataStringUseCase: SPayDataStringUseCase,
    val stateHolder: FeatureToggles,
    val config: MerchantConfig,
    private val paymentToken: String,
) {

    suspend fun handlePurchaseScenario() {
        val purchase = checkNotNull(dataContract.merchantPurchase)
        SubmitPaymentOrderStep(
            this,
            PaymentModel(purchase.authorization, purchase.merchantLogin, purchase.purchase.orderNumber, paymentToken)
        )()
    }

    suspend fun handleOrderIdScenario() {
        val order = checkNotNull(dataContract.merchantOrder)
        SubmitPaymentOrderStep(
            this,
            PaymentModel(order.authorization, order.merchantLogin, order.orderNumber, paymentToken)
        )()
    }
}
