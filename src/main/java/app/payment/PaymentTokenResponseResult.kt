package app.payment

import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.PaymentTokenResponseBody

/**
 * Outcome of a payment token operation: Success carries the token plus the BNPL failure flag, and
 * Error carries the error.
 */
sealed class PaymentTokenResponseResult {

    /**
     * Represent success result for payment token operation.
     *
     * @param paymentTokenResponseBody token object,
     * @param isBnplFailed shows that bnpl installments was failed.
     */
    data class Success(
        val paymentTokenResponseBody: PaymentTokenResponseBody,
        val isBnplFailed: Boolean
    ) : PaymentTokenResponseResult()

    /**
     * Represent error result for payment token operation.
     *
     * @property sPayApiError error object
     */
    data class Error(val sPayApiError: ErrorEntity) : PaymentTokenResponseResult()
}
