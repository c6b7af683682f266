/*
 * Shows and hides the soft keyboard through the InputMethodManager taken from a context. Each
 * public method returns quietly on a null argument or a missing service. Hiding needs a window
 * token, which comes from the content view of the activity or dialog.
 */
package ru.brarivex.android.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.findViewById<View>(android.R.id.content) ?: return
        // With HIDE_NOT_ALWAYS, a keyboard that was shown with the forced flag stays open.
        findInputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        // The keyboard is requested for this view, so the view should hold focus.
        findInputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboardInDialog(dialog: Dialog?) {
        val view = dialog?.findViewById<View>(android.R.id.content) ?: return
        findInputMethodManager(dialog.context)?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun findInputMethodManager(context: Context) : InputMethodManager? {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
