/*
 * Launches the payment-order request in viewModelScope on the dispatcher the caller passes. The
 * repository's Success becomes Completed, and its Failure becomes Error carrying the failure's
 * error. Either one goes to the reducer as HandlePayResult, which turns it into a Pay screen
 * state.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.ContentResponse

/**
 * Sends the payment order and hands its result to the reducer; retryCount is kept by the retry
 * step.
 */
class SPayViewModel(
    private val sPayRepository: SPayRepository,
    private val sPaySdkReducer: SPaySdkReducer,
) : ViewModel() {

    var retryCount: Int = 0

    fun sendRequest(request: GetPaymentOrderUseCaseRequestParams, dispatcher: CoroutineDispatcher) {
        viewModelScope.launch(dispatcher) {
            val result = sPayRepository.paymentOrder(request.authorization, request.paymentOrderRequestBody)
            val state = when (result) {
                is ContentResponse.Success -> PaymentState.Completed
                is ContentResponse.Failure -> PaymentState.Error(result.error)
            }
            sPaySdkReducer.onEvent(PaymentEvent.HandlePayResult(state))
        }
    }
}
