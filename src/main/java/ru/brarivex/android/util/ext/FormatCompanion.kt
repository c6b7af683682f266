/*
 * Holds the default locale's grouping separator, read once when the object loads.
 */
package ru.brarivex.android.util.ext

import java.text.DecimalFormatSymbols

internal object FormatCompanion {
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator
}
