/*
 * Resolves a nullable time-zone id to a TimeZone, using getGmtPlus5TimeZone() when the id is null.
 */
package ru.brarivex.android.data.mapper

import java.util.TimeZone
import ru.brarivex.android.data.utility.getGmtPlus5TimeZone

fun String?.toTimeZone(): TimeZone {
    return this?.let { timeZoneId ->
        TimeZone.getTimeZone(timeZoneId) ?: getGmtPlus5TimeZone()
    } ?: getGmtPlus5TimeZone()
}
