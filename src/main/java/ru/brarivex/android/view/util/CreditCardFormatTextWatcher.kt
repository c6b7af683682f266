/*
 * TextWatcher that splits a card number into groups of four on screen by attaching padding spans,
 * without inserting characters into the text. After each edit it removes the old padding spans and
 * can cut the text to a maximum length. It then puts a span on the last character of each full
 * group that has more text after it. Each span widens that character's slot by the padding, so the
 * gaps exist only in layout.
 */
package ru.brarivex.android.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import androidx.annotation.Dimension

class CreditCardFormatTextWatcher(
    @param:Dimension private var paddingPx: Int,
) : TextWatcher {

    private var formatting = false
    private var maxLength = -1

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /* NO-OP */
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /* NO-OP */
    }

    override fun afterTextChanged(s: Editable) {
        // Edits made while formatting can call this watcher again, and the flag makes those nested
        // calls return at once.
        if (formatting) return
        formatting = true

        formatCardNumber(s, paddingPx, maxLength)

        formatting = false
    }

    /**
     * The new padding applies from the next text change; spans already set keep the old width.
     */
    fun setPadding(@Dimension padding: Int) {
        paddingPx = padding
    }

    companion object {

        fun formatCardNumber(ccNumber: Editable, @Dimension paddingPx: Int, maxLength: Int) {
            val groupLength = 4
            val len = ccNumber.length

            // Old spans go first, so deleting digits never leaves stale gaps or stacked spans.
            for (span in ccNumber.getSpans(0, ccNumber.length, PaddingRightSpan::class.java))
                ccNumber.removeSpan(span)

            if (maxLength > 0 && len > maxLength - 1) ccNumber.replace(maxLength, len, "")

            // Example: 16 digits give (16-1)/4 = 3 spans, on indices 3, 7 and 11, so no gap
            // follows the last group. 8 digits give 1 span and 9 digits give 2.
            val numGroups = (len - 1) / groupLength
            for (i in 1..numGroups) {
                val index = i * groupLength
                ccNumber.setSpan(
                    PaddingRightSpan(paddingPx),
                    index - 1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    class PaddingRightSpan(private val mPadding: Int) : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?,
        ): Int {
            // Reports the glyph widths of the covered text plus the padding. draw paints the
            // glyphs at x, so the padding shows as blank space after them.
            val charCount = end - start
            val widths = FloatArray(charCount)
            paint.getTextWidths(text, start, end, widths)
            var width = mPadding
            for (sw in widths) width += sw.toInt()
            return width
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            canvas.drawText(
                text, start, end, x, y.toFloat(), paint
            )
        }
    }
}
