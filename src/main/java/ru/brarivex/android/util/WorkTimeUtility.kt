/*
 * Groups a list of per-day working hours into runs of neighbouring entries whose formatted hours
 * are identical, and renders each run as a text line such as "Mon - Fri 9–18". formatWorkTime
 * sorts the entries by dayOfWeek, walks them once and records each finished run in an
 * insertion-ordered map keyed by its first and last day, then turns each key into capitalised
 * short weekday names through one shared Calendar and SimpleDateFormat. formatTimeRange decides
 * the text compared between days, and toCalendarDay converts the app's day numbers into Calendar
 * constants.
 */
package ru.brarivex.android.util

import android.content.Context
import android.util.Pair
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.WorkTime

object WorkTimeUtility {

    /**
     * Expects a non-empty string, because substring(0, 1) throws on an empty one.
     */
    private fun capitalize(source: String): String {
        return source.substring(0, 1).uppercase(Locale.ROOT) + source.substring(1)
    }

    @JvmStatic
    fun formatWorkTime(context: Context, times: List<WorkTime>): String {
        val dateFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val closedDay = context.getString(R.string.workday_closed)
        val workTimeFormat = context.getString(R.string.workday_time)

        // Runs are only detected between neighbours in this order, so input days 3, 1, 2 are
        // walked as 1, 2, 3.
        val sortedTime = times.sortedWith(Comparator<WorkTime> { time1, time2 -> time1.dayOfWeek - time2.dayOfWeek })
        // Insertion order is kept, so the output lines come out in ascending day order.
        val result = LinkedHashMap<Pair<Int, Int>, String>()
        // A start and end of -1 with a null timeValue mean no run has begun; this only holds
        // before the first item, since formatTimeRange never returns null.
        var start: Int = -1
        var end: Int = -1
        var timeValue: String? = null
        sortedTime.forEachIndexed { idx, item ->
            if (start == -1 && end == -1 && timeValue == null) {
                start = item.dayOfWeek
                // This branch only runs at index 0, so sortedTime[0] is the current item.
                timeValue = formatTimeRange(sortedTime[0], workTimeFormat, closedDay)
                if (idx == sortedTime.lastIndex) {
                    result[Pair.create(start, start)] = timeValue!!
                }
            } else {
                val formatTimeRange = formatTimeRange(item, workTimeFormat, closedDay)
                // Trace for days 1 to 5 at the same hours and days 6 and 7 closed: day 6 differs,
                // so (1,5) is stored and a run starts at 6, then day 7 matches and, being last,
                // stores (6,7).
                if (formatTimeRange == timeValue) {
                    end = item.dayOfWeek
                    if (idx == sortedTime.lastIndex) {
                        result[Pair.create(start, end)] = timeValue!!
                    }
                } else {
                    // A run of a single day has no end set
                    result[Pair.create(start, if (end == -1) start else end)] = timeValue!!
                    start = item.dayOfWeek
                    if (idx == sortedTime.lastIndex) {
                        // A differing last item is its own one-day run and is stored at once,
                        // because no later iteration would close it.
                        result[Pair.create(item.dayOfWeek, item.dayOfWeek)] = formatTimeRange(item, workTimeFormat, closedDay)
                    }
                    timeValue = formatTimeRange
                    // A new run starts without an end
                    end = -1
                }
            }
        }

        val stringBuilder = StringBuilder()
        result.forEach { (t, u) ->
            var title: String? = null
            if (t.first == t.second) {
                // Only the weekday name is read back, so changing DAY_OF_WEEK within the
                // calendar's current week is enough.
                calendar[Calendar.DAY_OF_WEEK] = toCalendarDay(t.first!!)
                title = capitalize(dateFormat.format(calendar.time))
            } else {
                calendar[Calendar.DAY_OF_WEEK] = toCalendarDay(t.first!!)
                val start = capitalize(dateFormat.format(calendar.time))
                calendar[Calendar.DAY_OF_WEEK] = toCalendarDay(t.second!!)
                val end = capitalize(dateFormat.format(calendar.time))
                title = String.format("%s - %s", start, end)
            }
            stringBuilder.append(title)
                    .append(" ")
                    .append(u)
                    .append("\n")
        }
        return stringBuilder.toString()
    }

    /**
     * Day numbers 1 to 6 stand for Monday to Saturday, and 7 or any other value falls through to
     * Sunday.
     */
    private fun toCalendarDay(day: Int): Int {
        return when (day) {
            1 -> Calendar.MONDAY
            2 -> Calendar.TUESDAY
            3 -> Calendar.WEDNESDAY
            4 -> Calendar.THURSDAY
            5 -> Calendar.FRIDAY
            6 -> Calendar.SATURDAY
            else -> Calendar.SUNDAY
        }
    }

    private fun formatTimeRange(workTime: WorkTime, workTimeFormat: String, fullDay: String): String {
        // A full-day entry returns whatever string the caller passed as fullDay, which
        // formatWorkTime supplies from R.string.workday_closed.
        if (workTime.isFullDay) {
            return fullDay
        }
        // Both start and end must be non-empty, otherwise the fixed fallback text below is
        // returned.
        if (!workTime.start.isNullOrEmpty() && !workTime.end.isNullOrEmpty()) {
            return String.format(workTimeFormat, workTime.start, workTime.end)
        }
        return "Неизвестно"
    }
}
