/*
 * Joins prefix, boldText and postfix with single spaces and sets a bold StyleSpan over exactly the
 * boldText range.
 */
package ru.brarivex.android.util.spannable

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

class SpannableBoldText(
        prefix: String = "",
        boldText: String = "",
        postfix: String = ""
) : SpannableString(prefix + spaceIfNotBlankOf(prefix) + boldText + spaceIfNotBlankOf(postfix) + postfix) {

    init {
        // For example, the prefix "Sent to" (7 chars) gives start 8 after the added space, and a
        // 5-char boldText gives end 13. A whitespace-only prefix gets no space but still counts
        // toward start. An empty boldText makes start == end, so no span is set.
        val start = prefix.length + spaceIfNotBlankOf(prefix).length
        val end = start + boldText.length
        if (start < end)
            setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    companion object {

        private fun spaceIfNotBlankOf(string: String) =
            if (string.isNotBlank())
                " "
            else
                ""

    }

}
