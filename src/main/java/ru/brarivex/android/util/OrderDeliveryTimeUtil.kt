/*
 * Turns an order's delivery time into a label: "today at", "tomorrow at", or a day and month, with
 * the year added when it is not the current year. The day boundaries come from
 * getNextDayStartMillis in the device time zone, while the printed time, day and month use the
 * order's display time zone.
 */
package ru.brarivex.android.util

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.ext.formatTime
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.isSameYear

object OrderDeliveryTimeUtil {

    fun formatDeliveryTime(context: Context, order: Order, fullFormatMonth: Boolean): String {
        val now = System.currentTimeMillis()

        // deliveryDate must be set, because a null value throws here.
        val orderTime = order.deliveryDate!!.time
        val nextDayStart = getNextDayStartMillis(now)
        val nextNextDayStart = nextDayStart + TimeUnit.DAYS.toMillis(1)

        val deliveryDate = Date(order.deliveryDate!!.time)
        val time = deliveryDate.formatTime(order.displayTimeZone)
        val day = deliveryDate.formatWithPattern("d", order.displayTimeZone)
        // Abbreviated month names may contain dots, which are stripped
        val month = deliveryDate.formatWithPattern(if (fullFormatMonth) "MMMM" else "MMM", order.displayTimeZone)
            .filter { it != '.' }

        val formattedTime = when {
            // Only a time still ahead today counts as today. An earlier time today falls through
            // to the date label.
            now < orderTime && orderTime < nextDayStart -> {
                context.getString(R.string.today_at_time, time)
            }
            orderTime >= nextDayStart && orderTime < nextNextDayStart -> {
                context.getString(R.string.tomorrow_at_time, time)
            }
            else -> {
                if (!deliveryDate.isSameYear()) {
                    val year = deliveryDate.formatWithPattern("yyyy", order.displayTimeZone)
                    context.getString(R.string.date_with_time, "$day $month $year", time)
                } else
                    context.getString(R.string.date_with_time, "$day $month", time)
            }
        }

        return formattedTime
    }

    /**
     * Truncates to midnight of the current day and adds 24 hours, so at 15:40 it returns the
     * coming midnight.
     */
    private fun getNextDayStartMillis(currentTimeMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis + TimeUnit.DAYS.toMillis(1)
    }
}
