/*
 * A WebView that, on touch events with more than one pointer, asks its ancestors not to intercept
 * further touches, then handles the event as a normal WebView.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class ScrollableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keep parents from intercepting multi-touch gestures
        if (event.pointerCount > 1)
            requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
