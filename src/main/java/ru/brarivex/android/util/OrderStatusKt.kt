/*
 * Builds a delivery status line for an order. It classifies the delivery day as today, tomorrow or
 * other relative to a given date, picks the first template of that type whose minute interval
 * holds the time left, and fills that template's placeholders. The day is classified with Calendar
 * extensions that compare year and day of year, while the placeholder values come from a calendar
 * set to the order's display time zone.
 */
package ru.brarivex.android.util

import ru.brarivex.android.domain.model.Order
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Null bounds are open and both ends are inclusive; with from = null and to = 30, points -5 and 30
 * match but 31 does not.
 */
fun Order.OrderStatusTemplate.Interval.isWithinInterval(point: Int): Boolean {
    val from = from ?: Int.MIN_VALUE
    val to = to ?: Int.MAX_VALUE

    return point <= to && point >= from
}

fun Order.getStatusText(currentDate: Date): String {
    // Minutes left until delivery, truncated toward zero, so 90.5 minutes gives 90 and an overdue
    // order gives a negative value.
    val minutesToDeliver = ((deliveryDate?.time ?: 0) - currentDate.time).toDuration(DurationUnit.MILLISECONDS)
        .inWholeMinutes.toInt()

    // Days are compared by YEAR and DAY_OF_YEAR in the default time zone. TODAY is tested first.
    val type = when {
        Calendar.getInstance().apply { time = currentDate }.isSameDay(deliveryDate) ->
            Order.OrderStatusTemplate.TemplateType.TODAY
        Calendar.getInstance().apply { time = currentDate }.isTomorrow(deliveryDate!!) ->
            Order.OrderStatusTemplate.TemplateType.TOMORROW
        else -> Order.OrderStatusTemplate.TemplateType.OTHER
    }

    // The first matching template in list order wins; a template without an interval matches any
    // minute count, and no match yields an empty string.
    val statusTemplate = templates.find {
        it.type == type &&
                (it.interval?.isWithinInterval(minutesToDeliver) ?: true)
    } ?: return ""

    return formatStatusText(statusTemplate.text, currentDate, this)
}

private fun formatStatusText(statusText: String, currentDate: Date, order: Order): String {
    val calendar = Calendar.getInstance(Locale("ru", "RU"))
    calendar.timeZone = order.displayTimeZone
    calendar.time = order.deliveryDate ?: Date()

    val dateParts = mapOf(
        "minute" to calendar.get(Calendar.MINUTE),
        "hour" to calendar.get(Calendar.HOUR_OF_DAY),
        "day" to calendar.get(Calendar.DAY_OF_MONTH),
        "month" to calendar.get(Calendar.MONTH),
        "year" to calendar.get(Calendar.YEAR)
    )

    var text = statusText

    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("ru", "RU"))

    // Each placeholder kind is looked up in the original template and every occurrence of it is
    // replaced; TIME pads both parts, so 9:05 becomes 09:05.
    for (placeholder in OrderStatusPlaceholder.entries) {
        if (statusText.contains(placeholder.value)) {
            val value = when(placeholder) {
                OrderStatusPlaceholder.MINUTES -> ((order.deliveryDate?.time ?: 0) - currentDate.time).toDuration(DurationUnit.MILLISECONDS)
                    .inWholeMinutes.toString()
                OrderStatusPlaceholder.TIME -> String.format(Locale("ru", "RU"),"%02d:%02d", dateParts["hour"], dateParts["minute"])
                OrderStatusPlaceholder.DAY -> dateParts["day"].toString()
                OrderStatusPlaceholder.MONTH -> month.orEmpty()
                OrderStatusPlaceholder.YEAR -> dateParts["year"].toString()
            }

            text = text.replace(placeholder.value, value)
        }
    }

    return text
}

fun Calendar.isSameDay(date: Date?) = isSameField(date, Calendar.YEAR) && isSameField(date, Calendar.DAY_OF_YEAR)

/**
 * The other calendar uses the default time zone and, when date is null, the current time.
 */
fun Calendar.isSameField(date: Date?, field: Int): Boolean {
    val another = Calendar.getInstance().apply {
        if (date != null)
            time = date
    }

    return this[field] == another[field]
}

/**
 * Works on a clone, so the receiver is unchanged; adding one day rolls December 31 over to January
 * 1 of the next year, and isSameDay also checks that through YEAR.
 */
fun Calendar.isTomorrow(date: Date): Boolean {
    val tomorrow = clone() as Calendar
    tomorrow.add(Calendar.DAY_OF_YEAR, 1)

    return tomorrow.isSameDay(date)
}
