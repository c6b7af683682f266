package app.payment

import spay.sdk.di.ComponentHolder
import spay.sdk.api.PaymentTokenResult

class PaymentTokenDelivery(
    private val result: PaymentTokenResponseResult,
    private val host: PaymentPresenter
) : () -> Unit {
    override fun invoke() {
        // Precondition: result must be Success, or the cast throws before the callback
        // and the analytics event. With no callback set, analytics still runs.
        ComponentHolder.callback?.invoke(
            PaymentTokenResult.Success(
                (result as PaymentTokenResponseResult.Success).paymentTokenResponseBody.paymentToken
            )
        )
        host.paymentContext.handle(AnalyticsEvent.MAC_GET_PAYMENT_TOKEN, source = AnalyticsSource.MAC)
    }
}
