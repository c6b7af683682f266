/*
 * Holds the birthday being edited as one Calendar inside a StateFlow and changes it in place, so
 * the flow's value is never replaced. setMonth and setYear find the target month's length on a
 * scratch Calendar set to day 1, and they lower the stored day first whenever it would not fit.
 */
package ru.brarivex.android.screens.profile.edit

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.viewmodels.BaseViewModel

class EditBirthdayViewModel @Inject constructor() : BaseViewModel() {

    private val calendarState = MutableStateFlow(Calendar.getInstance())
    val calendarFlow: StateFlow<Calendar> = calendarState.asStateFlow()

    fun getMaxDayOfMonth() = calendarState.value.getActualMaximum(Calendar.DAY_OF_MONTH)
    fun setDate(date: Date) = calendarState.value.setTime(date)

    /**
     * There is no clamping here; the day picker's range, taken from getMaxDayOfMonth, keeps the
     * day within the month.
     */
    fun setDay(day: Int) = calendarState.value.set(Calendar.DAY_OF_MONTH, day)

    // Clamps the stored day when the target month is shorter than the current day value.
    fun setMonth(month: Int) {
        val inStore = calendarState.value.get(Calendar.DAY_OF_MONTH)
        val inReal = Calendar.getInstance().also {
            it.set(Calendar.DAY_OF_MONTH, 1)
            it.set(Calendar.MONTH, month)
            it.set(Calendar.YEAR, calendarState.value.get(Calendar.YEAR))
        }.run { getActualMaximum(Calendar.DAY_OF_MONTH) }
        // The clamp must come before the month is set, because a lenient Calendar at 31 January
        // 2023 moved to February would roll over to 3 March.
        if (inReal < inStore) calendarState.value.set(Calendar.DAY_OF_MONTH, inReal)
        calendarState.value.set(Calendar.MONTH, month)
    }

    fun setYear(year: Int) {
        val inStore = calendarState.value.get(Calendar.DAY_OF_MONTH)
        val inReal = Calendar.getInstance().also {
            it.set(Calendar.DAY_OF_MONTH, 1)
            it.set(Calendar.MONTH, calendarState.value.get(Calendar.MONTH))
            it.set(Calendar.YEAR, year)
        }.run { getActualMaximum(Calendar.DAY_OF_MONTH) }
        if (inReal < inStore) calendarState.value.set(Calendar.DAY_OF_MONTH, inReal)
        calendarState.value.set(Calendar.YEAR, year)
    }
}
