/*
 * Sets the status bar icon appearance from a fragment's lifecycle: the constructor registers the
 * instance as an observer, ON_START applies isLightStyle, ON_STOP applies its opposite, and other
 * events are ignored.
 */
package ru.brarivex.android.view.util

import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Applies the system bar appearance while the fragment is started
 * and the inverted one when it is stopped.
 */
class SystemBarAppearanceManager(
    fragment: Fragment,
    private val isLightStyle: Boolean,
) : LifecycleEventObserver {

    /**
     * requireActivity throws unless the fragment is attached, so construct this only from an
     * attached fragment.
     */
    private val window: Window = fragment.requireActivity().window
    /**
     * May be null; the appearance calls are then skipped.
     */
    private val insetsController: WindowInsetsControllerCompat? =
        ViewCompat.getWindowInsetsController(
            window.decorView
        )

    init {
        // If the lifecycle is already started, registering replays ON_START at once.
        fragment.lifecycle.addObserver(this)
    }

    private fun applyAppearance() {
        insetsController?.setAppearanceLightStatusBars(isLightStyle)
    }

    private fun applyInvertedAppearance() {
        insetsController?.setAppearanceLightStatusBars(!isLightStyle)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> applyAppearance()
            Lifecycle.Event.ON_STOP -> applyInvertedAppearance()
            else -> Unit
        }
    }
}
