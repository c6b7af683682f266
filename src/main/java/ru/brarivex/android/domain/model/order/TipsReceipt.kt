/*
 * A status string with an optional error and an optional receipt URL.
 */
package ru.brarivex.android.domain.model.order

data class TipsReceipt(
    val status: String,
    val error: String?,
    val receiptUrl: String?
)
