/*
 * Formats integers with digits grouped in threes and separated by a space, using one shared
 * formatter that is built the first time a number is formatted.
 */
package ru.brarivex.android.util.ext

import android.content.res.Resources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val displayMetrics = Resources.getSystem().displayMetrics

/**
 * The symbols start from the default locale, but the grouping and decimal separators are then
 * fixed, so 1234567 formats as "1 234 567".
 */
private val formatter = lazy {
    DecimalFormat().apply {
        isGroupingUsed = true
        groupingSize = 3
        decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = '\u0020'
            decimalSeparator = '.'
        }
    }
}

private fun getFormatter(): DecimalFormat = formatter.value

fun Int.formatNumber(): String {
    return getFormatter().format(this)
}
