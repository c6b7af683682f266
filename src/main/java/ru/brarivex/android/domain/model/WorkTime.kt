package ru.brarivex.android.domain.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Модель для хранения времени работы магазина
 */
data class WorkTime(
    val dayOfWeek: Int,
    val isFullDay: Boolean,
    val start: String?,
    val end: String?
) : Serializable {

    /**
     * Проверяет, попадает ли дата в диапазон времени, сдвинутый на день назад
     * (вспомогательный метод для [isOpenAt])
     */
    private fun isInRange(currentDate: Date, startTime: Date, endTime: Date): Boolean {
        val calendarStart = Calendar.getInstance().apply { time = startTime }
        val calendarEnd = Calendar.getInstance().apply { time = endTime }
        calendarStart.set(Calendar.DAY_OF_YEAR, calendarStart.get(Calendar.DAY_OF_YEAR) - 1)
        calendarEnd.set(Calendar.DAY_OF_YEAR, calendarEnd.get(Calendar.DAY_OF_YEAR) - 1)
        // Both bounds are inclusive, as in isOpenAt.
        return currentDate <= calendarEnd.time && currentDate >= calendarStart.time
    }

    /**
     * Создает объект [Date] с указанным временем в указанную дату
     */
    private fun toDateAt(currentDate: Date, timeArgs: Pair<Int, Int>, isTomorrow: Boolean = false): Date {
        val calendar = Calendar.getInstance().apply { time = currentDate }
        calendar.set(Calendar.HOUR_OF_DAY, timeArgs.first)
        calendar.set(Calendar.MINUTE, timeArgs.second)
        calendar.set(Calendar.SECOND, 0)
        if (isTomorrow) calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
        return calendar.time
    }

    /**
     * Парсит строку вида “ЧЧ:ММ“ в объект с часами в первом поле и минутами во втором
     */
    private fun parseTime(line: String?): Pair<Int, Int>? {
        val text = line ?: return null
        // Non-integer parts are dropped, and exactly two numbers must remain.
        val timeArgs = text.split(":").mapNotNull { timeString -> timeString.toIntOrNull() }
        return if (timeArgs.size == 2) timeArgs[0] to timeArgs[1] else null
    }

    /**
     * Проверяет будет ли в указанное время открыт магазин
     */
    fun isOpenAt(currentDate: Date = Date()): Boolean {
        // Full-day entries are open at any time; start and end are ignored.
        if (this.isFullDay) return true

        val startTimeArgs = parseTime(this.start)
        val endTimeArgs = parseTime(this.end)
        // Missing or malformed times mean closed.
        if (startTimeArgs == null || endTimeArgs == null) return false

        // An end time not after the start time means the interval crosses midnight: for
        // 22:00–02:00 the end becomes 02:00 the next day.
        val isOpenAtDate = endTimeArgs.first * 60 + endTimeArgs.second <= startTimeArgs.first * 60 + startTimeArgs.second
        val startTime = toDateAt(currentDate, startTimeArgs)
        val endTime = toDateAt(currentDate, endTimeArgs, isOpenAtDate)
        var openAt = currentDate >= startTime && currentDate <= endTime
        // At 01:00 today's interval has not begun yet, so yesterday's 22:00–02:00 is checked
        // instead.
        if (!openAt && isOpenAtDate) {
            openAt = isInRange(currentDate, startTime, endTime)
        }

        return openAt
    }
}
