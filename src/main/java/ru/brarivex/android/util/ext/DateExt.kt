/*
 * Formats and splits Date values with SimpleDateFormat and Calendar, using the default locale.
 * When a TimeZone is passed, that zone is used; null keeps the device zone.
 */
package ru.brarivex.android.util.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A new formatter is built on each call, so no formatter instance is shared between callers.
 */
fun Date.formatWithPattern(pattern: String, timeZone: TimeZone?): String {
    val dateFormatter = SimpleDateFormat(pattern, Locale.getDefault())
    timeZone?.let { dateFormatter.timeZone = it }
    return dateFormatter.format(this)
}

// Monday-based index: Monday = 0 ... Sunday = 6.
fun Date.dayOfWeekIndex(timeZone: TimeZone?): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    timeZone?.let { cal.setTimeZone(it) }
    // Calendar numbers Sunday 1 through Saturday 7, so Sunday maps to 6 and every other day shifts
    // down by two: Monday 2 becomes 0 and Saturday 7 becomes 5.
    return when (val index = cal[Calendar.DAY_OF_WEEK]) {
        1 -> 6
        else -> index - 2
    }
}

fun Date.formatDayOfWeek(timeZone: TimeZone?) = formatWithPattern("EEE", timeZone)

fun Date.formatDateDotted(timeZone: TimeZone? = null) = formatWithPattern("dd.MM.yyyy", timeZone)

fun Date.formatDateLong(timeZone: TimeZone? = null) = formatWithPattern("dd MMMM yyyy", timeZone)

fun Date.formatTime(timeZone: TimeZone?) = formatWithPattern("HH:mm", timeZone)

fun Date.getHour(timeZone: TimeZone?): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    timeZone?.let { cal.setTimeZone(it) }
    return cal[Calendar.HOUR_OF_DAY]
}

fun Date.getMinute(timeZone: TimeZone?): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    timeZone?.let { cal.setTimeZone(it) }
    return cal[Calendar.MINUTE]
}

/**
 * Both calendars use the device time zone, and the default argument compares against the moment of
 * the call.
 */
fun Date.isSameYear(currentDate: Date = Date()): Boolean {
    val calendar1 = Calendar.getInstance().apply { time = this@isSameYear }
    val calendar2 = Calendar.getInstance().apply { time = currentDate }
    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
}
