/*
 * Non-light status bars while started, light after stop, for this fragment.
 */
package ru.brarivex.android.view.util

import androidx.fragment.app.Fragment

fun Fragment.attachSystemBarAppearance() {
    SystemBarAppearanceManager(
        fragment = this,
        isLightStyle = false,
    )
}
