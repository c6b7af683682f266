/*
 * Loads content for the current merchant and reports progress and outcome to the event handler as
 * events. A guard on the data contract decides whether any request is made at all. The loading
 * screen event is sent before the repository call, and one final event turns the response into a
 * session view state.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse

class ContentLoader(
    private val sPayRepository: SPayRepository,
    private val sPayStorage: SessionStore,
    private val sPaySdkReducer: EventHandler,
    private val sPayDataContract: SPayDataContract
) : BaseUseCase() {

    suspend fun fetchContent(dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            // Both flags must be true; otherwise an error state is sent and the block returns
            // without calling the repository.
            if (sPayDataContract.isBnplAvailable && sPayDataContract.isLoading) {
                sPaySdkReducer.onEvent(
                    PaymentEvent.ShowLoadingScreen(
                        LoadingState.CommonLoading()
                    )
                )
            } else {
                sPaySdkReducer.onEvent(
                    PaymentEvent.HandleSessionStatus(ViewState.ErrorState)
                )
                return@withContext
            }

            val merchantId = sPayDataContract.merchantId
            val description = sPayDataContract.description

            val content = sPayRepository.getContent(merchantId, description)

            val newState = when (content) {
                is ContentResponse.Success -> PaymentEvent.HandleSessionStatus(
                    ViewState.LoadingState
                )

                is ContentResponse.Failure -> PaymentEvent.HandleSessionStatus(
                    ViewState.ErrorState
                )
            }
            sPaySdkReducer.onEvent(newState)
        }
    }
}
