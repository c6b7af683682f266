/*
 * Converts dp values to pixels using the system display density, which is read once.
 */
package ru.brarivex.android.util.ext

import android.content.res.Resources

private val density: Float = Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float {
    return this * density
}

/**
 * The result is truncated toward zero, so 1.5 px becomes 1.
 */
fun Int.dpToPxInt(): Int = (this * density).toInt()
