/*
 * Measures the view with no size limits, which replaces its measured dimensions, and returns the
 * width and height it wants in pixels.
 */
package ru.brarivex.android.util

import android.view.View

fun View.getMeasuredSize(): Pair<Int, Int> {
    measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED
    )
    val width = measuredWidth
    val height = measuredHeight
    return Pair(width, height)
}
