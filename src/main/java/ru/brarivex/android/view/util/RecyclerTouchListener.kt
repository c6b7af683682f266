/*
 * Watches touches on a RecyclerView, logs each one and, on finger lift, calls the optional click
 * listener and consumes the event.
 */
package ru.brarivex.android.view.util

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        Log.d("Performing Better", "onInterceptTouchEvent: $e")
        if (e.action == MotionEvent.ACTION_UP) {
            clickListener?.onClick()
            // Returning true makes the RecyclerView cancel the touch for its children, so item
            // views do not treat the lift as their own click.
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    interface ClickListener {
        fun onClick()
    }

    private var clickListener: ClickListener? = null
}
