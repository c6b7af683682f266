/*
 * Fragment, RecyclerView and EditText helpers that each create a PostWithDelayDelegate bound to
 * the fragment's view lifecycle, so the delayed step is dropped when that view is destroyed.
 */
package ru.brarivex.android.util

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

fun Fragment.postWithDelay(delay: Long, action: () -> Unit) : Disposable {
    return PostWithDelayDelegate(viewLifecycleOwner).postDelayed(delay, action)
}

fun RecyclerView.scrollToPositionWithDelay(fragment: Fragment, position: Int, delay: Long = 500) {
    PostWithDelayDelegate(fragment.viewLifecycleOwner).postDelayedOnView(this, delay) {
        scrollToPosition(position)
    }
}

fun EditText.showKeyboardWithDelay(fragment: Fragment, delay: Long = 400) {
    // Focus is requested before the keyboard is shown, on the UI thread after the default 400 ms.
    PostWithDelayDelegate(fragment.viewLifecycleOwner).postDelayedOnView(this, delay) {
        requestFocus()
        KeyboardUtils.showKeyboard(this)
    }
}
