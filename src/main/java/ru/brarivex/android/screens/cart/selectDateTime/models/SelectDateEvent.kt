/*
 * Input events for date selection; the only one carries the chosen date.
 */
package ru.brarivex.android.screens.cart.selectDateTime.models

import java.util.Date

internal sealed class SelectDateEvent {
    data class SetDate(var date: Date) : SelectDateEvent()
}
