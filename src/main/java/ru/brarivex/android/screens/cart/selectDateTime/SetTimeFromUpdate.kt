package ru.brarivex.android.screens.cart.selectDateTime

import java.util.Date

/**
 * Date callback adapter; every call restarts the delayed time request through setTime.
 */
internal class SetTimeFromUpdate(private val viewModel: SelectDateTimeViewModel) :
    (Date) -> Unit {
    /**
     *
     * Sets cart's time with [viewModel]'s help using [newDate] as new value.
     */
    fun setTimeFromUpdate(newDate: Date) = viewModel.setTime(newDate)

    override fun invoke(newDate: Date) {
        setTimeFromUpdate(newDate)
    }
}
