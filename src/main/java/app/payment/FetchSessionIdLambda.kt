/*
 * Fetches a session id for an order and turns the response into one reducer event. invoke shows a
 * card-list loading screen and calls the repository with the authorization and request body. It
 * then maps a failure to an error event or a success to session data, and sends that single event
 * to the reducer.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class FetchSessionIdLambda(
    private val viewModel: FetchCardsUseCase,
    private val params: GetSessionIdWithOrderIdUseCaseRequestParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sPaySdkReducer.onEvent(
            event = PaymentEvent.ShowLoadingScreen(
                paymentLoading = LoadingState.ListOfCardsLoading(),
            )
        )

        val checkoutResponse = with(viewModel) {
            sPayRepository.execute()
            sPayRepository.execute(
                authorization = params.authorization,
                sessionIdWithOrderIdRequestBody = params.sessionIdWithOrderIdRequestBody,
            )
        }
        // Failures are mapped in order: an ApiError is carried into ShowPayResultError, TimeOut
        // becomes TimeoutException, Unknown becomes the unknown error, and any other error becomes
        // the generic one.
        val nextState = if (checkoutResponse is ContentResponse.Failure) {
            checkoutResponse.takeIf { it.error is ErrorEntity.ApiError }?.error?.let { error ->
                PaymentEvent.HandleException(PaymentState.ShowPayResultError(error = error))
            } ?: if (checkoutResponse.error == ErrorEntity.TimeOut) {
                PaymentEvent.HandleException(PaymentState.TimeoutException())
            } else if (checkoutResponse.error == ErrorEntity.Unknown) {
                PaymentEvent.HandleException(ErrorDetails.unknownError())
            } else {
                PaymentEvent.HandleException(ErrorDetails.genericError())
            }
        } else {
            with((checkoutResponse as ContentResponse.Success<SessionIdResponseBody>).data!!) {
                // BNPL availability from the bank defaults to false when the response omits it,
                // and a null toggleState skips the update.
                viewModel.featuresHandler.toggleState?.update(
                    ToggleState.ToggleEvent.IsEnabledByBank(
                        isBnplEnabled ?: false,
                    ),
                )
                PaymentEvent.HandleSessionIdData(sessionIdResponseBody = this)
            }
        }
        viewModel.sPaySdkReducer.onEvent(event = nextState)
    }
}
