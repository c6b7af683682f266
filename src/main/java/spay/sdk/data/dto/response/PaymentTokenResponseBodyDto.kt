/*
 * Converts a payment-token domain response back into its transfer form by copying both fields.
 */
package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.PaymentTokenResponseBody

fun PaymentTokenResponseBody.toDto() = PaymentTokenResponseBodyDto(
    paymentToken = paymentToken,
    initiateBankInvoiceId = initiateBankInvoiceId,
)
