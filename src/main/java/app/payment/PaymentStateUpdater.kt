/*
 * Runs the auth-with-purchase request and reports its outcome as events to the event handler. The
 * loading event is sent on the caller's context. The request and the mapping of its result then
 * run on the given dispatcher. Failures map by error kind to exception events, and success maps to
 * an auth data event.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class PaymentStateUpdater(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: EventHandler
) : AsyncProcessor<GetAuthWithPurchaseUseCaseRequestParams>() {

    override suspend fun process(
        params: GetAuthWithPurchaseUseCaseRequestParams,
        coroutineDispatcher: CoroutineDispatcher
    ) {
        // Sent before switching dispatchers, so the loading state is raised before the network
        // call starts.
        sPaySdkReducer.onEvent(
            PaymentEvent.ShowLoadingScreen(LoadingState.ListOfCardsLoading())
        )
        withContext(coroutineDispatcher) {
            val response =
                sPayRepository.authWithPurchase(
                    params.authorization,
                    params.authWithPurchaseRequestBody
                )
            val event = when (response) {
                is ContentResponse.Failure -> {
                    // TimeOut maps to a timeout exception, ApiError to its own details and Unknown
                    // to an unknown error. Any other kind gets the generic error.
                    when (val errorEntity = response.error) {
                        is ErrorEntity.TimeOut -> PaymentEvent.HandleException(PaymentState.TimeoutException())
                        is ErrorEntity.ApiError -> PaymentEvent.HandleException(
                            errorEntity.toErrorDetails()
                        )

                        is ErrorEntity.Unknown -> PaymentEvent.HandleException(
                            ErrorDetails.unknownError()
                        )

                        else -> PaymentEvent.HandleException(ErrorDetails.genericError())
                    }
                }

                is ContentResponse.Success -> {
                    // data is asserted non-null. A null throws NullPointerException here and sends
                    // no event.
                    PaymentEvent.HandleAuthData(response.data!!)
                }
            }
            // Sent from inside withContext, so the handler is called on the given dispatcher.
            sPaySdkReducer.onEvent(event)
        }
    }
}
