/*
 * Domain payment token response: the token is required, the invoice id optional.
 */
package spay.sdk.domain.model.response

data class PaymentTokenResponseBody(
    val paymentToken: String,
    val initiateBankInvoiceId: String?,
)
