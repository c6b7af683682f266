/*
 * Outcome of a donation request: data, when present, holds an order number, online id, payment
 * URL, bank payment data or QR URL, each nullable.
 */
package ru.brarivex.android.domain.model.order

/**
 * Модель результата донейта
 *
 */
data class DonationResult(
    val success: Boolean,
    val message: String?,
    val data: Data?
) {
    data class Data(
        val orderNumber: String?,
        val onlineId: String?,
        val paymentUrl: String?,
        val paymentData: SbolPaymentData?,
        val qrUrl: String?
    )

    /**
     * Both fields may be null.
     */
    data class SbolPaymentData(
        val deepLink: String?,
        val bankInvoiceId: String?
    )
}
