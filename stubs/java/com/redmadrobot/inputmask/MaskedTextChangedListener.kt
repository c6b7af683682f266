// Stand-in for input-mask (com.redmadrobot:input-mask-android), which no registry here serves.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field's text in the shape of [format] as the user types. In the format, brackets hold
 * the slots the user fills: `0` a required digit, `9` an optional digit, `A` a required letter, `a`
 * an optional letter, `_` a required letter or digit, `-` an optional one. Characters outside
 * brackets are literals that are put in by the mask. After each change [valueListener] gets
 * whether every required slot is filled, the extracted value (slot characters only) and the
 * formatted text.
 */
class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener? = null,
) : TextWatcher {

    fun interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Slot(val literal: Char?, val kind: Char?)

    private val slots: List<Slot> = parse(format)
    private var applying = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (applying || s == null) return
        val (formatted, extracted, filled) = apply(s.toString())
        if (formatted != s.toString()) {
            applying = true
            s.replace(0, s.length, formatted)
            applying = false
            field.setSelection(s.length)
        }
        valueListener?.onTextChanged(filled, extracted, formatted)
    }

    private fun apply(text: String): Triple<String, String, Boolean> {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var pos = 0
        for (slot in slots) {
            if (slot.literal != null) {
                if (pos >= text.length) break
                formatted.append(slot.literal)
                if (text[pos] == slot.literal) pos++
                continue
            }
            while (pos < text.length && !accepts(slot.kind!!, text[pos])) pos++
            if (pos >= text.length) break
            formatted.append(text[pos])
            extracted.append(text[pos])
            pos++
        }
        // Each used slot gave one character, so the slots past the formatted length are unfilled.
        val filled = slots.drop(formatted.length).none { it.kind != null && isRequired(it.kind) }
        return Triple(formatted.toString(), extracted.toString(), filled)
    }

    private fun accepts(kind: Char, c: Char): Boolean = when (kind) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }

    private fun isRequired(kind: Char): Boolean = kind == '0' || kind == 'A' || kind == '_'

    private companion object {
        fun parse(format: String): List<Slot> {
            val slots = mutableListOf<Slot>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    inBrackets -> slots.add(Slot(null, c))
                    else -> slots.add(Slot(c, null))
                }
            }
            return slots
        }
    }
}
