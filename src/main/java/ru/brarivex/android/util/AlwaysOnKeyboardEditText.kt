package ru.brarivex.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * Edit text that consumes key events before the IME, so the keyboard is not dismissed.
 */
class AlwaysOnKeyboardEditText constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    /**
     * Returning true consumes every key before the IME sees it, including Back.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean = true
}
