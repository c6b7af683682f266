/*
 * A dialog that drops focus from an EditText when the user touches down outside it. It hides the
 * keyboard unless the touch lands on another EditText inside the view with id viewIntercept.
 * dispatchTouchEvent does the bounds check. It then asks isEditTextAt, which walks the view tree
 * through findChildAt, reusing the shared rects instead of allocating new ones per touch.
 */
package ru.brarivex.android.view.base

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.children
import ru.brarivex.android.R
import ru.brarivex.android.util.KeyboardUtils

class SushkoffAppDialog(context: Context, themeId: Int) : AppCompatDialog(context, themeId) {
    private val focusedRect = Rect()
    private val visibleRect = Rect()
    private var visitCount = 0

    /**
     * Descends to the deepest view whose global visible rect contains the point. The first
     * matching child in child order wins, and a group with no matching child returns itself. For
     * example, a touch inside an EditText nested in a layout under viewIntercept returns that
     * EditText.
     */
    private fun findChildAt(view: View, x: Int, y: Int): View {
        visitCount++
        if (view !is ViewGroup) {
            return view
        }
        for (child in view.children) {
            child.getGlobalVisibleRect(visibleRect)
            if (visibleRect.contains(x, y)) {
                return findChildAt(child, x, y)
            }
        }
        return view
    }

    private fun isEditTextAt(x: Int, y: Int): Boolean {
        val interceptView = findViewById<View>(R.id.viewIntercept)
        // If the layout has no viewIntercept view, this is null, the result is false and the
        // keyboard is hidden.
        val viewAtFocus = interceptView?.let { findChildAt(it, x, y) }
        return viewAtFocus is EditText
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.apply {
                getGlobalVisibleRect(focusedRect)
                getLocalVisibleRect(focusedRect)
            }
            if (currentFocus is EditText) {
                val editText = currentFocus as EditText
                // The rect is refilled in global coordinates, since the containment test below
                // uses it.
                editText.getGlobalVisibleRect(focusedRect)
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                if (!focusedRect.contains(x, y)) {
                    // Focus is cleared first; touching another EditText leaves the keyboard open
                    // so that field can take focus.
                    editText.clearFocus()
                    val editTextAt = isEditTextAt(x, y)
                    if (!editTextAt) {
                        // hide keyboard
                        KeyboardUtils.hideKeyboardInDialog(this)
                    }
                }
            }
        }
        // Nothing here consumes the event, so every touch still reaches the normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
