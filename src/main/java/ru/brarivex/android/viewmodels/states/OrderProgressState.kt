/*
 * Carries one order's progress for display: its code, title, stage, flags, optional delivery date
 * and status text, the current date and an optional time zone.
 */
package ru.brarivex.android.viewmodels.states

import java.util.Date
import java.util.TimeZone
import ru.brarivex.android.domain.model.Order

data class OrderProgressState(
    val orderCode: String,
    val title: String,
    val deliveryDate: Date?,
    val currentDate: Date,
    val orderStage: Order.OrderStage,
    val isRestaurantOrSelf: Boolean,
    val isCancelled: Boolean,
    val statusDescription: String?,
    val displayTimeZone: TimeZone?
)
