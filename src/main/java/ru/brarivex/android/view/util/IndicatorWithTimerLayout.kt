/*
 * Holds one TimedIndicatorPoint per pager item, and every point forwards its end event to a single
 * callback. setupIndicator must run first: it stores the callback and count and builds the points.
 * Setting currentItem then resets every point and restarts the one at the new position; it is
 * ignored while itemCount is 0.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class IndicatorWithTimerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs, defStyleRes) {

    private var endListener: () -> Unit = {}

    var itemCount: Int = 0
    var currentItem: Int = 0
        set(value) {
            // With no items the stored position also stays unchanged.
            if (itemCount == 0) return
            updatePoints(value)
            requestLayout()
            field = value
        }

    private fun initializeIndicatorViews(pagerItems: Int) {
        removeAllViews()
        repeat(pagerItems) {
            // The lambda reads the layout's endListener at call time, so points fire whichever
            // callback was stored last.
            addView(
                TimedIndicatorPoint(context).apply { endListener = { this@IndicatorWithTimerLayout.endListener.invoke() } })
        }
    }

    private fun updatePoints(newPos: Int) {
        // Rebuilds lazily if the children were cleared after setup.
        if (childCount == 0) {
            initializeIndicatorViews(itemCount)
        }
        children.forEach {
            if (it is TimedIndicatorPoint) {
                it.reset()
            }
        }
        // getChildAt returns null for an out-of-range position, so the type check skips the
        // restart.
        getChildAt(newPos).let { if (it is TimedIndicatorPoint) it.restartAnimation() }
    }

    fun setupIndicator(pagerItems: Int, endListener: () -> Unit) {
        this.endListener = endListener
        itemCount = pagerItems
        initializeIndicatorViews(pagerItems)
    }

    /**
     * Calls pauseAnimation on the point at currentItem; an out-of-range position does nothing.
     */
    fun startCurrentPoint() {
        getChildAt(currentItem).let { if (it is TimedIndicatorPoint) it.pauseAnimation() }
    }

}
