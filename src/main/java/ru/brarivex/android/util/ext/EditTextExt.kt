/*
 * Sets an EditText's IME action and runs a callback when that action fires. The listener returns
 * true only for that action, so other actions keep their default handling.
 */
package ru.brarivex.android.util.ext

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.setOnDoneAction(action: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also {
            if (it) action()
        }
    }
}

fun EditText.setOnNextAction(action: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_NEXT
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_NEXT).also {
            if (it) action()
        }
    }
}
