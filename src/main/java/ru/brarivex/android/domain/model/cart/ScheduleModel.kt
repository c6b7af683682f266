package ru.brarivex.android.domain.model.cart

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * One day's ordering window. Both startTime and endTime are inclusive, and if startTime is after
 * endTime no time of day matches.
 */
class ScheduleModel(
    val dayOfWeek: DayOfWeek,
    val startTime: LocalTime,
    val endTime: LocalTime,
) : Comparable<ScheduleModel> {

    companion object {

        // Количество миллисекунд в одном дне
        private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

        /**
         * Проверка, попадает ли проверяемое время в указанный промежуток.
         * @param lt proверяемое время
         * @return true, если проверяемое время попадает в промежуток
         */
        private fun isTimeInSchedule(lt: LocalTime, sm: ScheduleModel): Boolean =
            lt >= sm.startTime && lt <= sm.endTime

        /**
         * Получение индекса текущего дня недели.
         * @return индекс текущего дня недели
         */
        private fun getDayIndex(date: Date): Int {
            // Date.day counts from Sunday as 0 in the local time zone; this maps it to DayOfWeek
            // ordinals, e.g. Sunday 0 becomes 6 and Monday 1 becomes 0.
            val day: Int = date.day
            return if (day == 0) 6 else day - 1
        }

        /**
         * Проверка, попадает ли проверяемдата на доступный день недели.
         * @return true, если проверяемдата попадает на доступный день недели
         */
        private fun hasScheduleForDay(date: Date, schedule: List<ScheduleModel>): Boolean =
            null != schedule.find {
                it.dayOfWeek.ordinal == getDayIndex(date)
            }

        /**
         * Поиск ближайшей позиции в расписании.
         * @param date проверяеая дата
         * @return ближайшая дата в расписании
         */
        private fun findNextSlot(
            date: Date,
            schedule: List<ScheduleModel>,
            shiftToEnd: Boolean
        ): Date {
            // With no entries no day would ever match and the loop below would never end; with any
            // entry it stops within seven days.
            if (schedule.isEmpty())
                throw IllegalArgumentException("Расписание не может быть пустым")

            var shiftDays = 1
            while (true) {

                // Steps whole days from the day after date; the seconds and milliseconds of date
                // carry into the result, and only hour and minute are replaced.
                val nextDate = Date(date.time + oneDayMillis * shiftDays++)
                if (hasScheduleForDay(nextDate, schedule)) {

                    val nextDayOfWeek =
                        ScheduleModel.DayOfWeek.values()[getDayIndex(nextDate)]
                    val nextTime = if (shiftToEnd) {
                        schedule.find { it.dayOfWeek == nextDayOfWeek }?.endTime
                    } else {
                        schedule.find { it.dayOfWeek == nextDayOfWeek }?.startTime
                    }

                    return Calendar.getInstance().apply {
                        time = nextDate
                        set(Calendar.HOUR_OF_DAY, nextTime?.hours ?: 0)
                        set(Calendar.MINUTE, nextTime?.minutes ?: 0)
                    }.time
                }
            }
        }

        /**
         * Проверка возможности сделать заказ в указанное время/дату.
         * @param date запрашиваемые дата/время заказа
         * @return true, если доступно, в противном случае false
         */
        fun isAvailable(date: Date, schedule: List<ScheduleModel>?): Boolean {
            // A null or empty schedule means ordering is never available.
            if (!schedule.isNullOrEmpty()) {
                // Only the first entry for the day is checked, so a second window on the same day
                // is ignored.
                val daySchedule = schedule.find { it.dayOfWeek.ordinal == getDayIndex(date) }
                return if (daySchedule != null) {
                    val calendar = Calendar.getInstance().apply {
                        time = date
                    }
                    // Seconds are dropped, so with an end of 22:00 the time 22:00:59 still counts
                    // as available.
                    val timeToCheck = LocalTime(
                        calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                    )
                    isTimeInSchedule(timeToCheck, daySchedule)
                } else false
            }
            return false
        }

        /**
         * Подстройка даты/времени в соответствии с указанным расписанием.
         * @param date переданное дата/время
         * @param schedule расписание для подстройки
         * @return дата/время, подстроенное в соответствии с расписанием
         */
        fun adjustToSchedule(date: Date, schedule: List<ScheduleModel>): Date {
            if (schedule.isEmpty())
                throw IllegalArgumentException("Расписание не может быть пустым")

            val daySchedule = schedule.find { it.dayOfWeek.ordinal == getDayIndex(date) }
            return if (daySchedule != null) {
                val calendar = Calendar.getInstance().apply {
                    time = date
                }
                val timeToCheck = LocalTime(
                    calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                )
                // Inside the window the date is returned unchanged. Before opening it moves to
                // that day's start, e.g. 08:30 becomes 10:00 for a 10:00 to 22:00 window. After
                // closing, or on a day without an entry, it moves to the start of the next
                // scheduled day.
                if (!isTimeInSchedule(timeToCheck, daySchedule)) {
                    // Проверка позиции относительно начала и конца указанной позиции
                    if (timeToCheck < daySchedule.startTime) {
                        calendar[Calendar.HOUR_OF_DAY] = daySchedule.startTime.hours
                        calendar[Calendar.MINUTE] = daySchedule.startTime.minutes
                        calendar.time
                    } else if (timeToCheck > daySchedule.endTime) {
                        findNextSlot(date, schedule, false)
                    } else date
                } else date
            } else findNextSlot(date, schedule, false)
        }

        /**
         * Получение развернутого текстового представления расписания.
         * @param fullSchedule полное расписание
         * @return строка, содержащая развенутое текстовое представление расписания
         */
        fun describe(fullSchedule: List<ScheduleModel>): String {
            val res = StringBuilder()
            for (i in fullSchedule.indices) {
                res.append(fullSchedule[i].dayOfWeek.canonicalName)
                if (i < fullSchedule.lastIndex) res.append(", ")
            }

            // Every listed day is shown with the first entry's hours, in list order, so this fits
            // only schedules where all days share one window; an empty list throws. Non-breaking
            // spaces keep "с" and "до" on the same line as the time, e.g. "Понедельник, Вторник с
            // 10:00 до 22:00".
            return res.append(" с\u00a0${fullSchedule[0].startTime.format()}")
                .append(" до\u00a0${fullSchedule[0].endTime.format()}").toString()
        }
    }

    /**
     * Перечисление дней недели.
     * @property canonicalName каноническое наименование дня недели
     */
    enum class DayOfWeek(val canonicalName: String) {
        /**
         * Declaration order must stay Monday to Sunday, because ordinals are matched against
         * getDayIndex and drive compareTo.
         */
        MONDAY("Понедельник"),
        TUESDAY("Вторник"),
        WEDNESDAY("Среда"),
        THURSDAY("Четверг"),
        FRIDAY("Пятница"),
        SATURDAY("Суббота"),
        SUNDAY("Воскресенье")
    }

    /**
     * Локальное время дня.
     * @property hours часы
     * @property minutes минуты
     */
    class LocalTime(val hours: Int, val minutes: Int) :
        Comparable<LocalTime> {

        /**
         * Сравнение локальных времен.
         *
         * @param other сравниваемое значение
         * @return 0, если равные объекты, 1, если текущий больше `other`, -1 если текущий меньше `other`
         */
        override fun compareTo(other: LocalTime): Int {
            // Compares hours first and looks at minutes only when hours are equal, e.g. 9:59 is
            // before 10:00.
            return if (hours <= other.hours) {
                if (hours >= other.hours) {
                    if (minutes > other.minutes) 1
                    else if (minutes >= other.minutes) 0 else -1
                } else -1
            } else 1
        }

        /**
         * Форматирование локального времени.
         * @return отформатированное локальное время
         */
        fun format() = "${hours}:${minutes.toString().padStart(2, '0')}"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LocalTime

            if (hours != other.hours) return false
            if (minutes != other.minutes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hours
            result = 31 * result + minutes
            return result
        }

        override fun toString(): String =
            "LocalTime(hours=$hours, minutes=$minutes)"
    }

    /**
     * Сравнение дней недели сопоставлением их индексов.
     * @param other сравниваемое значение
     * @return 0, если дни недели равны, 1, если текущий больше `other`, -1 если текущий меньше `other`
     */
    override fun compareTo(other: ScheduleModel): Int = when {
        // Orders by day only, so two entries for the same day with different times compare as 0
        // although equals is false.
        dayOfWeek == other.dayOfWeek -> 0
        dayOfWeek < other.dayOfWeek -> -1
        else -> 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleModel) return false

        if (dayOfWeek != other.dayOfWeek) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String =
        "ScheduleModel(dayOfWeek=$dayOfWeek, startTime=$startTime, endTime=$endTime)"
}
