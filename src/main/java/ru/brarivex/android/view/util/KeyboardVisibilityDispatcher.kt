/*
 * Hides the soft keyboard when a touch starts outside the focused text field. The host activity
 * passes in its touch events, and only ACTION_DOWN events are checked, and only while an EditText
 * has focus.
 */
package ru.brarivex.android.view.util

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.EditText
import ru.brarivex.android.util.KeyboardUtils

class KeyboardVisibilityDispatcher {

    /**
     * This rect is reused on every call, so no new Rect is allocated for each down event.
     */
    private val visibleRect: Rect = Rect()

    fun hideKeyboardOnOutsideTouch(activity: Activity, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.currentFocus?.let {view ->
                if (view is EditText) {
                    view.getGlobalVisibleRect(visibleRect)
                    // The touch's raw screen coordinates are tested against the field's visible
                    // bounds. A tap anywhere outside those bounds clears focus and closes the
                    // keyboard.
                    if (!visibleRect.contains(
                            event.rawX.toInt(),
                            event.rawY.toInt()
                        )) {
                        view.clearFocus()
                        KeyboardUtils.hideKeyboard(activity)
                    }
                }
            }
        }
    }
}
