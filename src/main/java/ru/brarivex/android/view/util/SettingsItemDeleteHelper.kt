/*
 * Turns horizontal swipes into a row that slides open by a fixed width instead of being dismissed.
 * While the finger moves, the row's content is scrolled by the drag distance from where the swipe
 * began, clamped between 0 and swipeWidth. On release it snaps fully open or closed at half that
 * width. One mLastScrollX is shared by all rows and is reset whenever a swipe reports zero offset.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SettingsItemDeleteHelper(context: Context, width: Float?) : ItemTouchHelper.Callback() {

    /**
     * Width is in dp and defaults to 88. Example: 88 dp at density 2.0 gives 176 px.
     */
    private val swipeWidth: Int = (width ?: 88f).run {
        this * context.resources.displayMetrics.density
    }.toInt()

    private var mLastScrollX: Int = 0

    /**
     * Example with swipeWidth 176: 200 becomes 176, -5 becomes 0, and 90 stays 90.
     */
    private fun clampScroll(currentValue: Int): Int = when (currentValue) {
        in swipeWidth..Int.MAX_VALUE -> swipeWidth
        in Int.MIN_VALUE..0 -> 0
        else -> currentValue
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag is disabled, so onMove is never reached by a reorder gesture.
        val dragFlags = 0
        val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
    }

    // unreachable thresholds: the row only slides open, the swipe never completes
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float =
        Integer.MAX_VALUE.toFloat()

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        Integer.MAX_VALUE.toFloat()

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // super is not called, so the row is never translated; its content is moved with scrollTo
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return

        // A zero offset marks the swipe's start, and recording the current scroll lets a swipe on
        // an already open row continue from there.
        if (dX == 0f) {
            mLastScrollX = viewHolder.itemView.scrollX
        }

        if (isCurrentlyActive) {
            // A leftward drag has negative dX, so negating it gives positive scroll. Example: 0 +
            // 100 opens 100 px.
            val newScrollX = mLastScrollX + (-dX).toInt()
            viewHolder.itemView.scrollTo(clampScroll(newScrollX), 0)
        } else {
            val currentScrollX = viewHolder.itemView.scrollX.toFloat()
            // Example with width 176: a scroll of 80 is under 88 and closes, while 100 opens fully
            // to 176.
            if (currentScrollX < swipeWidth.toFloat() * 0.5f) viewHolder.itemView.scrollTo(0, 0)
            else viewHolder.itemView.scrollTo(swipeWidth, 0)
        }
    }
}
