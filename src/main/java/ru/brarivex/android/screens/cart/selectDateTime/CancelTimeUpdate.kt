/*
 * Adapts the view model to a (Date) -> Unit callback that ignores the date and clears its set-time
 * use case.
 */
package ru.brarivex.android.screens.cart.selectDateTime

import java.util.Date

internal class CancelTimeUpdate(private val viewModel: SelectDateTimeViewModel) :
    (Date) -> Unit {

    /**
     *
     * Cancels setting time with [viewModel].
     *
     * @param date Ignored.
     */
    fun cancelTimeUpdate(date: Date) {
        viewModel.setTimeUseCase.clear()
    }

    override fun invoke(newDate: Date) {
        cancelTimeUpdate(newDate)
    }
}
