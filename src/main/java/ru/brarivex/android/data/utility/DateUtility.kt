/*
 * Checks whether a millisecond timestamp falls in the current calendar year, using the default
 * time zone and calendar.
 */
package ru.brarivex.android.data.utility

import java.util.Calendar
import java.util.Date

object DateUtility {

    fun isSameYearAsNow(time: Long): Boolean {
        val calendar = Calendar.getInstance()

        calendar.time = Date(time)
        val initialYear = calendar[Calendar.YEAR]

        calendar.time = Date(System.currentTimeMillis())
        val currentYear = calendar[Calendar.YEAR]

        return initialYear == currentYear
    }

}
