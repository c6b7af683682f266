/*
 * Requests a payment token for a purchase and reports the outcome through the reducer held by the
 * owner. A payment loading event goes out first. API errors get one authorization retry attempt
 * before an error result is sent, and timeout, unknown and other errors become exception events.
 * Success sends the token body with the owner's isBnplFailed flag, which this class sets when a
 * retry is accepted.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.PaymentTokenResponseBody

class PaymentTokenRequestRunner(
    private val tokenRepository: SPayCoroutineOwner,
    private val tokenRequest: GetPaymentTokenWithPurchaseParams,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The token request runs on the caller's context; the stored dispatcher is only handed to
     * retryAuthorization.
     */
    suspend fun run() {
        tokenRepository.sPaySdkReducer.onEvent(
            PaymentEvent.ShowLoadingScreen(LoadingState.PaymentLoading())
        )
        val response = tokenRepository.sPayRepository.getPaymentTokenWithPurchase(
            tokenRequest.authorization,
            tokenRequest.paymentTokenWithPurchaseRequest
        )
        if (response is ContentResponse.Failure) {
            when (val errorEntity = response.error) {
                is ErrorEntity.ApiError -> {
                    // When the retry returns true, the flag is set and no event is sent here. When
                    // it returns false, the API error is reported as a pay token error result.
                    if (tokenRepository.retryAuthorization(tokenRequest, dispatcher)) {
                        tokenRepository.isBnplFailed = true
                        return
                    }
                    tokenRepository.sPaySdkReducer.onEvent(
                        PaymentEvent.HandlePayTokenResult(PaymentTokenResponseResult.Error(errorEntity))
                    )
                }
                is ErrorEntity.TimeOut -> tokenRepository.sPaySdkReducer.onEvent(
                    PaymentEvent.HandleException(PaymentState.TimeoutException())
                )
                is ErrorEntity.Unknown -> tokenRepository.sPaySdkReducer.onEvent(
                    PaymentEvent.HandleException(ErrorDetails.unknownError())
                )
                else -> tokenRepository.sPaySdkReducer.onEvent(
                    PaymentEvent.HandleException(ErrorDetails.genericError())
                )
            }
        } else if (response is ContentResponse.Success) {
            // data is asserted non-null. A null throws NullPointerException here and sends no
            // event.
            val data: PaymentTokenResponseBody = response.data!!
            // isBnplFailed lives on the shared owner, so a flag set during an earlier run is still
            // reported here.
            tokenRepository.sPaySdkReducer.onEvent(
                PaymentEvent.HandlePayTokenResult(
                    PaymentTokenResponseResult.Success(
                        data,
                        tokenRepository.isBnplFailed
                    )
                )
            )
        }
    }
}
