/*
 * Makes a window draw edge to edge. Content no longer fits inside the system bars, the window
 * draws the bar backgrounds itself, and both the status and navigation bars are set to a
 * transparent color.
 */
package ru.brarivex.android.util.ext

import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import ru.cloudpayments.sdk.R

fun Window.makeEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    setWindowFlag(
        this,
        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        true
    )
    setStatusBarColor(
        ContextCompat.getColor(
            context,
            R.color.transparent
        )
    )
    setNavigationBarColor(
        ContextCompat.getColor(
            context,
            R.color.transparent
        )
    )
}

/**
 * Sets or clears the given flag bits in the window attributes, then assigns the attributes back so
 * the window applies the change. Other flags are left as they are.
 */
private fun setWindowFlag(window: Window, bits: Int, on: Boolean) {
    val winParams = window.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    window.attributes = winParams
}
