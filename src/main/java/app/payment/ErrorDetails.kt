package app.payment

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Error states the payment flow shows for failures that carry no gateway error of their own.
 */
object ErrorDetails {
    fun unknownError(): PaymentState = PaymentState.Error(ErrorEntity.Unknown)

    fun genericError(): PaymentState = PaymentState.Error(ErrorEntity.UnknownApiResult)

    fun serviceError(): PaymentState = PaymentState.Error(ErrorEntity.ServiceUnavailable)
}

/**
 * The error state for a gateway error.
 */
fun ErrorEntity.toErrorDetails(): PaymentState = PaymentState.ShowPayResultError(this)
