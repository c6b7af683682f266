/*
 * Resends a payment-order request until the shared retryCount reaches 3, then returns a Completed
 * result instead.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitCancellation

class RetryPaymentStep(
    private val retrier: SPayViewModel,
    private val request: GetPaymentOrderUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): PaymentEvent.HandlePayResult {
        if (retrier.retryCount >= 3) {
            return PaymentEvent.HandlePayResult(PaymentState.Completed)
        }
        retrier.retryCount++
        retrier.sendRequest(request = request, dispatcher = dispatcher)
        // After sending, the call suspends until it is cancelled, so it never returns normally on
        // this path.
        awaitCancellation()
    }
}
