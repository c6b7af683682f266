/*
 * Returns a fixed GMT+5 time zone with no daylight-saving rules.
 */
@file:JvmName("DateUtilityKt")

package ru.brarivex.android.data.utility

import java.util.TimeZone

fun getGmtPlus5TimeZone(): TimeZone {
    return TimeZone.getTimeZone("GMT+5")
}
