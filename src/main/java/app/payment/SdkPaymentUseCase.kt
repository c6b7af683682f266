package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * Loads the user's cards for a purchase, as a flow of payment states.
 */
class SdkPaymentUseCase(
    private val repository: SPayRepository,
    private val dataContract: SPayDataContract,
    private val reducer: SPaySdkReducer,
) {
    fun execute(params: GetListOfCardsWithPurchaseUseCaseRequestParams): Flow<PaymentState> {
        return flow {
            // Nothing here runs until the flow is collected, and each collection repeats the
            // request. A loading state comes first only when isAuthorized is false.
            if (dataContract.isAuthorized == false) {
                emit(PaymentState.Loading(LoadingState.ListOfCardsLoading()))
            }
            val result = repository.execute(
                params.authorization,
                params.listOfCardsWithPurchaseRequestBody
            )
            // A success with null data emits nothing, and the flow completes with no result.
            val flowState: PaymentState? = when (result) {
                is ContentResponse.Failure -> when (result.error) {
                    is ErrorEntity.ApiError -> PaymentState.ShowPayResultError(result.error)
                    ErrorEntity.TimeOut -> PaymentState.TimeoutException()
                    ErrorEntity.Unknown -> ErrorDetails.unknownError()
                    else -> ErrorDetails.genericError()
                }

                is ContentResponse.Success -> {
                    val data = result.data as ListOfCardsResponseBody?
                    data?.let { PaymentState.ListOfCardsResult(it) }
                }
            }
            flowState?.let { emit(it) }
        }
    }
}
