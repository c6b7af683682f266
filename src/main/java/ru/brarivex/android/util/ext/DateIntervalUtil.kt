/*
 * Classifies and formats dates relative to AdjustedDate.getCurrentDate() instead of a new Date(),
 * mixing calendar-day checks with checks on the millisecond gap.
 */
package ru.brarivex.android.util.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.brarivex.android.data.utility.AdjustedDate

object DateIntervalUtil {
    private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000

    /**
     * The HH:mm time is passed as the only format argument to todayFormat. Other days get the
     * weekday, day, month and time.
     */
    fun formatRelativeDateTime(date: Date, todayFormat: String, timeZone: TimeZone?): String {
        return if (isToday(date)) {
            String.format(todayFormat, date.formatWithPattern("HH:mm", timeZone))
        } else {
            date.formatWithPattern("EEE dd MMMM в HH:mm", timeZone)
        }
    }

    /**
     * Formats the millisecond gap to now as if it were a Date and keeps only its minute field.
     */
    fun formatMinutesLeft(date: Date): String {
        val currentDate = AdjustedDate.getCurrentDate()
        return SimpleDateFormat("mm", Locale.getDefault())
            .format(Date(date.time - currentDate.time))
    }

    /**
     * Past dates give a negative gap and so count as within the hour. A date 30 minutes ahead
     * gives 1_800_000, which is below the 3_600_000 limit.
     */
    fun isWithinHour(date: Date): Boolean {
        val currentDate = AdjustedDate.getCurrentDate()
        return date.time - currentDate.time < 3_600_000
    }

    /**
     * The limit is inclusive: a date exactly 180_000 ms ahead still returns true.
     */
    fun isWithinThreeMinutes(date: Date): Boolean {
        val currentDate = AdjustedDate.getCurrentDate()
        return date.time - currentDate.time <= 180_000
    }

    fun isToday(date: Date): Boolean {
        val currentDate = AdjustedDate.getCurrentDate()
        val todayCal = Calendar.getInstance().apply { time = date }
        val currentCal = Calendar.getInstance().apply { time = currentDate }
        // Compares the year and the day of the year in the device time zone.
        return todayCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
            todayCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)
    }

    // Shifts the date back by one day and compares it with the current day.
    fun isYesterday(date: Date): Boolean {
        return isToday(Date(date.time - MILLIS_PER_DAY))
    }
}
