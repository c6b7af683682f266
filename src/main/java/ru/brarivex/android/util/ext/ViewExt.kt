/*
 * Provides View helpers for showing and hiding the keyboard, opening a URI in another app, styling
 * the enabled state, playing a circular reveal and updating margins. requestFocusAndShowKeyboard
 * first takes focus. If the window has no focus yet, it waits for window focus. It then posts the
 * keyboard request so that it runs later on the view's message queue, and only while the view
 * still holds focus. openOtherAppByUri reports problems through a callback with localized messages
 * and does not throw.
 */
package ru.brarivex.android.util.ext

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import ru.cloudpayments.sdk.R

fun View.requestFocusAndShowKeyboard() {
    requestFocus()
    // Without window focus, the keyboard request waits for the window to gain focus. The listener
    // removes itself after the first gain, so it fires only once.
    if (hasWindowFocus()) {
        showKeyboardWhenFocused(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboardWhenFocused(this@requestFocusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

private fun showKeyboardWhenFocused(view: View) {
    // The request is skipped if focus moved to another view in the meantime.
    if (view.isFocused) {
        view.post { view.showTheKeyboardNow() }
    }
}

private fun View.showTheKeyboardNow() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.getStringFormatted(@StringRes resId: Int, vararg formatArgs: Any): String {
    return context.getString(resId, *formatArgs)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.openOtherAppByUri(stringUri: String?, exceptionHandler: (String) -> Unit = {}) {
    try {
        val uri = Uri.parse(stringUri)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY with MULTIPLE_TASK and NEW_DOCUMENT starts the target in its own task,
            // which is not kept in history.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        }

        // If no activity can handle the intent, the handler gets a browser-not-found message and
        // startActivity is not called.
        if (context.packageManager.queryIntentActivities(intent, 0).size > 0) {
            context.startActivity(intent)
        } else {
            exceptionHandler(getStringFormatted(R.string.browser_not_found))
        }
    } catch (e: Exception) {
        // Any exception thrown while parsing the URI or starting the activity is reported as an
        // invalid link.
        exceptionHandler(getStringFormatted(R.string.invalid_link))
    }
}

fun View.setActive(active: Boolean) {
    setEnabled(active)
    setClickable(active)
    // Inactive views are drawn at half opacity and accept neither clicks nor input.
    setAlpha(if (active) 1f else 0.5f)
}

/**
 * Plays a reveal from the view's center on its next layout change, when the size is known, and
 * calls onFinish when the animation ends.
 */
fun View.startCircularReveal(onFinish: () -> Unit = {}) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Run the reveal only on the first layout change
            v.removeOnLayoutChangeListener(this)

            val location = IntArray(2)
            getLocationInWindow(location)

            // right and bottom are measured from the parent's origin. When the view sits at
            // non-negative offsets, this radius is at least the view's diagonal, so the circle
            // covers the whole view.
            val endRadius = Math.hypot(right.toDouble(), bottom.toDouble()).toInt()
            val anim = ViewAnimationUtils.createCircularReveal(
                v, width / 2, height / 2, 0f, endRadius.toFloat()
            )
            anim.interpolator = DecelerateInterpolator(2f)
            // The reveal lasts 3000 ms and decelerates strongly toward the end.
            anim.duration = 3000
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onFinish()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            anim.start()
        }
    })
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    // A null argument keeps the current margin on that side. If the layout params carry no
    // margins, it becomes 0.
    val left = left ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val top = top ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val right = right ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    val bottom = bottom ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    val params = this.layoutParams
    // A view whose layout params have no margins is left unchanged.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left, top, right, bottom)
        // The params are reassigned so that the view applies the new margins on the next layout.
        this.layoutParams = params
    }
}
