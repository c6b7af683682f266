/*
 * Pairs a cancel reason's text with an optional numeric id.
 */
package ru.brarivex.android.domain.model.order

data class CancelOrderReason(
    val reasonDescription: String,
    val reasonId: Int?
)
