/*
 * Keeps at most one delayed fragment action pending, because each new runWithDelay disposes the
 * previously scheduled one before storing its own.
 */
package ru.brarivex.android.util

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

class TaskCanBeCanceled(private val fragment: Fragment) {
    private var disposable: Disposable? = null

    fun runWithDelay(delay: Long, action: () -> Unit) {
        disposable?.dispose()
        disposable = fragment.postWithDelay(delay, action)
    }
}
