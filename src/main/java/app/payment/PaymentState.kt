/*
 * Closed set of states the payment flow can be in, from Initial through loading, results, OTP and
 * errors to Completed. Because the class is sealed, a when over it can be exhaustive.
 */
package app.payment

import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo

sealed class PaymentState {
    object Initial : PaymentState()

    data class Loading(val loadingStatus: LoadingState) : PaymentState()

    data class ListOfCardsResult(val listOfCardsResponseBody: ListOfCardsResponseBody) : PaymentState()

    data class BnplResult(val bnplResponseBody: PaymentPlanBnplResponseBody) : PaymentState()

    /**
     * data is untyped, so a consumer must cast it according to status.
     */
    data class OrderScreenData(val status: BaseEvent, val data: Any?) : PaymentState()

    data class OrderScreenSelectCard(val listOfCards: ListOfCardsResponseBody) : PaymentState()

    data class OneTimePassword(val state: OtpResult) : PaymentState()

    data class OnPerformPayOrderAction(
        val selectedPaymentToolInfo: PaymentToolInfo,
        val isBnplEnabled: Boolean,
    ) : PaymentState()

    /**
     * Equality compares the lambda reference, so two instances are equal only when they hold the
     * same lambda.
     */
    data class PayWithoutBnpl(val continuePaymentClickAction: () -> Unit) : PaymentState()

    data class PerformCreateOTPRequest(val request: CreateOtpSdkUseCaseParams) : PaymentState()

    data class SessionStatusResult(val viewState: ViewState) : PaymentState()

    data class ShowPayResultError(val error: ErrorEntity) : PaymentState()

    /**
     * No connection; caller repeats the request that failed.
     */
    data class NoInternetConnectionError(val caller: suspend () -> Unit) : PaymentState()

    /**
     * A plain class, so equals is identity and each instance is distinct.
     */
    class TimeoutException : PaymentState()

    object ResetState : PaymentState()

    data class Error(
        val sPayApiError: ErrorEntity,
    ) : PaymentState()

    object Completed : PaymentState()
}
