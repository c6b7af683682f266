/*
 * Builds a SpannableString that strikes through the text from start to end and can also recolor
 * and resize that same range. All spans are set once, in init.
 */
package ru.brarivex.android.util.spannable

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorInt

class SpanStrikethrough(
        text: String,
        start: Int = 0,
        end: Int = text.length,
        @ColorInt textColor: Int = Color.TRANSPARENT,
        // 0f leaves the text size unchanged
        relativeTextSize: Float = 0f,
) : SpannableString(text) {
    init {
        // start and end must satisfy 0 <= start <= end <= text.length, or setSpan throws
        // IndexOutOfBoundsException. The defaults cover the whole text.
        setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Color.TRANSPARENT doubles as the "off" value, so a transparent color is never applied.
        // Any other ARGB value, for example Color.RED, adds a ForegroundColorSpan.
        if (textColor != Color.TRANSPARENT)
            setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (relativeTextSize != 0f)
            setSpan(RelativeSizeSpan(relativeTextSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
