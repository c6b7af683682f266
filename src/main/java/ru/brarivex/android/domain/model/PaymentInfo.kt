/*
 * Mutable holder of a payment type name and a changeFrom amount.
 */
package ru.brarivex.android.domain.model

data class PaymentInfo(
    var type: String?,
    var changeFrom: Int?
)
