package spay.sdk.api

/**
 * Outcome of a payment started with SPaySdkApp.payWithBankInvoiceId.
 */
sealed class PaymentResult {
    object Success : PaymentResult()

    object Processing : PaymentResult()

    object Cancel : PaymentResult()

    data class Error(val merchantError: MerchantError?) : PaymentResult()
}
