/*
 * Runs the session-id-by-purchase request as a suspend function object. It shows the card-list
 * loading screen, calls the repository, and turns the response into a single reducer event. On
 * success it also forwards the bank's BNPL flag to the feature toggle state. On failure the error
 * kind decides which exception event is sent.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

class SessionIdWithPurchaseAction(
    private val viewModel: SessionIdWithPurchaseUseCase,
    private val params: GetSessionIdWithPurchaseRequestParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The loading event is sent before any repository work, so the loading screen is visible
        // while the request runs.
        viewModel.sPaySdkReducer.onEvent(
            PaymentEvent.ShowLoadingScreen(
                paymentLoading = LoadingState.ListOfCardsLoading()
            )
        )
        viewModel.sPayRepository.execute()
        val result = viewModel.sPayRepository.requestSessionIdWithPurchase(
            authorization = params.authorization,
            sessionIdWithPurchaseRequestBody =
            params.sessionIdWithPurchaseRequestBody
        )

        val resultState = when (result) {
            is ContentResponse.Success -> {
                // The payload is force-unwrapped and cast, so a null or differently typed body
                // throws here and never reaches the reducer.
                val sessionIdResponseBody = result.data!! as SessionIdResponseBody
                // If toggleState is null the flag is dropped, and a missing isBnplEnabled is
                // treated as false.
                viewModel.featuresHandler.toggleState?.update(
                    ToggleState.ToggleEvent.IsEnabledByBank(
                        sessionIdResponseBody.isBnplEnabled ?: false
                    )
                )
                PaymentEvent.HandleSessionIdData(sessionIdResponseBody = sessionIdResponseBody)
            }
            is ContentResponse.Failure -> {
                // ApiError keeps the server error for display, TimeOut and Unknown each get their
                // own exception, and any other error falls back to the generic one.
                when (result.error) {
                    is ErrorEntity.ApiError -> PaymentEvent.HandleException(
                        exception = PaymentState.ShowPayResultError(
                            error = result.error
                        )
                    )
                    ErrorEntity.TimeOut -> PaymentEvent.HandleException(
                        exception = PaymentState.TimeoutException()
                    )
                    ErrorEntity.Unknown -> PaymentEvent.HandleException(
                        exception = ErrorDetails.unknownError()
                    )
                    else -> PaymentEvent.HandleException(
                        exception = ErrorDetails.genericError()
                    )
                }
            }
        }

        // Whichever branch ran, its single event goes to the reducer after the earlier loading
        // event.
        viewModel.sPaySdkReducer.onEvent(
            resultState
        )
    }
}
