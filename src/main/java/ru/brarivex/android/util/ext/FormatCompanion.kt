package ru.brarivex.android.util.ext

import java.text.DecimalFormatSymbols

private object FormatCompanion {
    /**
     * Read once from the default locale on first access.
     */
    val groupingSeparator2 = DecimalFormatSymbols.getInstance().groupingSeparator
}
