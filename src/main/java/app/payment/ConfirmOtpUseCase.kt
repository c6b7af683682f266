/*
 * Confirms a one-time password on the given dispatcher: it shows a payment loading screen, sends
 * the request through the repository, maps the response to a single payment event and passes it to
 * the event handler. The loading event is always sent before the request, so the result or error
 * event always follows it.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class ConfirmOtpUseCase(
    private val sPayRepository: SPayRepository,
    private val sPaySdkReducer: EventHandler
) : AsyncProcessor<ConfirmOtpParams>() {

    override suspend fun process(
        input: ConfirmOtpParams,
        dispatcher: CoroutineDispatcher
    ) {
        withContext(dispatcher) {
            // Sent before the network call so the loading screen is visible while the request
            // runs.
            sPaySdkReducer.onEvent(
                PaymentEvent.ShowLoadingScreen(
                    LoadingState.PaymentLoading()
                )
            )

            val response = sPayRepository.execute(
                authorization = input.authorization,
                requestBody = input.requestBody
            )

            // Only ApiError keeps its details for OTP-specific handling, and every other failure
            // becomes a generic exception event. Success converts the response data together with
            // the entered otp and carries timerTime along.
            val event = when (response) {
                is ContentResponse.Failure -> when (val error = response.error) {
                    is ErrorEntity.ApiError ->
                        PaymentEvent.HandleConfirmOtpError(error)

                    // A missing resource and an unavailable service both become the same service
                    // error.
                    ErrorEntity.NotFound,
                    ErrorEntity.ServiceUnavailable ->
                        PaymentEvent.HandleException(ErrorDetails.serviceError())

                    // Any failure not listed here falls through to the unknown error.
                    ErrorEntity.TimeOut ->
                        PaymentEvent.HandleException(PaymentState.TimeoutException())

                    else ->
                        PaymentEvent.HandleException(ErrorDetails.unknownError())
                }

                is ContentResponse.Success -> PaymentEvent.HandleConfirmOtpResult(
                    result = response.data!!.toOneTimePasswordStatus(input.otp),
                    timerTime = input.timerTime
                )
            }

            sPaySdkReducer.onEvent(event)
        }
    }
}
