/*
 * Success flag with an optional error and an optional payment URL for a tips payment.
 */
package ru.brarivex.android.domain.model.order

data class TipsResult(val isSuccess: Boolean, val error: String?, val paymentUrl: String?)
