/*
 * Sends the auth-with-purchase request through the repository and turns the reply into exactly one
 * reducer event. A success passes on its data, and a failure becomes an exception event chosen by
 * the kind of error.
 */
package app.payment

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal suspend fun PaymentStateUpdater.authPurchaseCall(
    params: GetAuthWithPurchaseUseCaseRequestParams
) {
    val response = sPayRepository.authWithPurchase(params.authorization,
        params.authWithPurchaseRequestBody)
    // The when is an expression with no else branch, so the language requires it to cover every
    // response kind.
    sPaySdkReducer.onEvent(
        when(response) {
            is ContentResponse.Failure -> {
                when(response.error) {
                    is ErrorEntity.ApiError -> {
                        PaymentEvent.HandleException(PaymentState.ShowPayResultError(response.error))
                    }
                    ErrorEntity.TimeOut -> PaymentEvent.HandleException(PaymentState.TimeoutException())
                    ErrorEntity.Unknown -> PaymentEvent.HandleException(ErrorDetails.unknownError())
                    else -> {
                        // Any error other than an API error, a timeout or an unknown error falls
                        // through to the generic error.
                        PaymentEvent.HandleException(ErrorDetails.genericError())
                    }
                }
            }

            is ContentResponse.Success -> {
                // The !! throws if a success carries null data, and then no event is sent.
                PaymentEvent.HandleAuthData(response.data!!)
            }
        }
    )
}
