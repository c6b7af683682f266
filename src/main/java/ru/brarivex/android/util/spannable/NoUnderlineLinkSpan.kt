package ru.brarivex.android.util.spannable

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Draws the link text of url without an underline; clicks are left to the other spans on the
 * same range.
 */
class NoUnderlineLinkSpan(val url: String) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
    }
}
