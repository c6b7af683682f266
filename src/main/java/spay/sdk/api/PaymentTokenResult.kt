/*
 * Outcome of a payment token request: the token, or a merchant error.
 */
package spay.sdk.api

sealed class PaymentTokenResult {
    data class Success(
        val paymentToken: String
    ) : PaymentTokenResult()

    data class Error(
        val merchantError: MerchantError
    ) : PaymentTokenResult()
}
