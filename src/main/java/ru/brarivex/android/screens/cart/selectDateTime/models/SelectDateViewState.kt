/*
 * Immutable snapshot of the date selection screen: chosen and minimum delivery dates, the before
 * and after dates, message, flags and display time zone.
 */
package ru.brarivex.android.screens.cart.selectDateTime.models

import java.util.Date
import java.util.TimeZone

data class SelectDateViewState(
    val deliveryDate: Date?,
    val timeMessage: String?,
    val isEnable: Boolean,
    val isLoading: Boolean,
    val before: Date?,
    val after: Date?,
    val displayTimeZone: TimeZone,
    val minDeliveryDate: Date?,
)
