/*
 * Builds a cold flow that loads the card list for an order and maps the repository response to
 * payment UI states; nothing runs until the flow is collected, and each collection calls the
 * repository again.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardsListFlowLambda (
    private val useCase: GetListOfCardsWithOrderIdUseCase,
    private val params: ListOfCardsWithOrderIdRequestParams
) {
    fun create(): Flow<PaymentState> {
        return kotlinx.coroutines.flow.flow {
            // The loading state is emitted only when isAuthorized equals false, so an authorized
            // session goes straight to the result.
            if (useCase.paymentStore.isAuthorized == false) {
                emit(PaymentState.Loading(LoadingState.ListOfCardsLoading()))
            }
            val result = useCase.repository.execute(
                params.authorization,
                params.listOfCardsRequestBody
            )
            val flowState: PaymentState? = when (result) {
                is ContentResponse.Failure -> {
                    // API errors carry their error into the state, TimeOut and Unknown get their
                    // own states, and every other error gets the generic one.
                    when (result.error) {
                        is ErrorEntity.ApiError -> PaymentState.ShowPayResultError(result.error)
                        ErrorEntity.TimeOut -> PaymentState.TimeoutException()
                        ErrorEntity.Unknown -> ErrorDetails.unknownError()
                        else -> ErrorDetails.genericError()
                    }
                }

                is ContentResponse.Success -> {
                    // A success with null data gives a null state, so nothing more is emitted.
                    val data = result.data as ListOfCardsResponseBody?
                    data?.let { PaymentState.ListOfCardsResult(it) }
                }
            }
            flowState?.let { emit(it) }
        }
    }
}
