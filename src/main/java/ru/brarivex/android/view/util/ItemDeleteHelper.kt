/*
 * Drives swipe-to-delete on RecyclerView rows by scrolling each item view's content instead of
 * letting ItemTouchHelper move the view. Escape velocity and swipe threshold are Int.MAX_VALUE, so
 * ItemTouchHelper effectively never finishes a swipe, and onSwiped stays empty. On release,
 * onChildDraw snaps the scroll to fully open, to deleteThreshold, or closed. It reports the
 * adapter position once a frame with zero dX finds the row fully open. savedScrollX carries the
 * offset across gestures, so a half-open row continues from where it rested.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.R

class ItemDeleteHelper(private val context: Context, private val onSwipeToDelete: (Int) -> Unit) :
    ItemTouchHelper.Callback() {

    /**
     * Scroll offset recorded at the start of a gesture.
     */
    private var savedScrollX: Int = 0

    private val paint = Paint()
    private val screenWidth = context.resources.displayMetrics.widthPixels
    /**
     * 104 dp in pixels, for example 312 at density 3.
     */
    private val deleteThreshold = (104 * context.resources.displayMetrics.density).toInt()
    /**
     * Screen width less 16 dp, for example 1080 − 48 = 1032 at density 3.
     */
    private val maxSwipeDistance = (screenWidth - 16 * context.resources.displayMetrics.density)
    private val backgroundColor = ContextCompat.getColor(context, R.color.itemDeleteContainer)
    private val icon: Bitmap? = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_delete_onrecyclerview, null)
        ?.toBitmap(config = Bitmap.Config.ARGB_8888)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun getMovementFlags(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder
    ): Int {
        // No drag directions; swipes both ways.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: androidx.recyclerview.widget.RecyclerView, viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        target: androidx.recyclerview.widget.RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Int.MAX_VALUE.toFloat()
    }

    override fun getSwipeThreshold(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder): Float {
        return Int.MAX_VALUE.toFloat()
    }

    /**
     * Any value of 0 or below becomes 0, so content cannot scroll past its left edge.
     */
    private fun clampNonNegative(currentValue: Int) = if (currentValue in (Int.MIN_VALUE) until 1) 0 else currentValue

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val foreGround = itemView.findViewById<FrameLayout>(R.id.view_foreground)!!

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A frame with zero offset is taken as the gesture start, so the current scroll
            // becomes the base for this swipe.
            if (dX == 0.0f) {
                savedScrollX = itemView.scrollX
            }

            if (isCurrentlyActive) {
                // Leftward movement gives negative dX, which adds to the scroll: saved 312 with dX
                // −100 gives 412. Moving right past the base clamps to 0.
                itemView.scrollTo(clampNonNegative(savedScrollX + (-dX).toInt()), 0)
            } else {
                when {
                    // Snap rules: with screenWidth 1080, a scroll of 540 or more opens fully.
                    // Between deleteThreshold − 50.dpToPxInt() and 540 it rests at
                    // deleteThreshold. Anything lower closes.
                    itemView.scrollX >= screenWidth / 2 -> {
                        itemView.scrollTo(maxSwipeDistance.toInt(), 0)
                    }
                    itemView.scrollX < screenWidth / 2 && itemView.scrollX > deleteThreshold - 50.dpToPxInt() -> {
                        itemView.scrollTo(deleteThreshold, 0)
                    }
                    else -> {
                        itemView.scrollTo(0, 0)
                    }
                }
            }
        }

        // Fires only when the item rests exactly at the full-open scroll with no finger offset.
        if (dX == 0.0f && itemView.scrollX == maxSwipeDistance.toInt()) {
            onSwipeToDelete(viewHolder.adapterPosition)
        }

        // Past the threshold the foreground hides, and a rounded rect spans from the revealed left
        // edge to 16 dp before the screen's right edge. For example, scroll 1032 on a 1080 screen
        // gives left 48 and right 1032.
        if (itemView.scrollX > deleteThreshold) {
            foreGround.visibility = View.INVISIBLE
            val background = RectF(
                (screenWidth - itemView.scrollX).toFloat(),
                itemView.y,
                maxSwipeDistance,
                itemView.y + itemView.height
            )
            // Sets the colour only when it differs, avoiding a write every frame.
            if (paint.color != backgroundColor) {
                paint.color = backgroundColor
            }
            canvas.drawRoundRect(
                background,
                10f * context.resources.displayMetrics.density,
                10f * context.resources.displayMetrics.density,
                paint
            )
            icon?.let {
                // The x and y work out to the rect's centre, since its right edge is screenWidth −
                // 16 dp; the icon is centred in the red area.
                canvas.drawBitmap(
                    it,
                    screenWidth.toFloat() - background.width() / 2 - it.width / 2 - 16 * context.resources.displayMetrics.density,
                    itemView.y + background.height() / 2 - it.height / 2,
                    null
                )
            }
        } else {
            // Below the threshold the foreground shows again and no background is drawn.
            foreGround.visibility = View.VISIBLE
        }
    }
}

/**
 * Builds the callback, wraps it in an ItemTouchHelper and attaches it; the listener receives
 * adapter positions.
 */
fun RecyclerView.attachDeleteSwipe(onSwipeToDelete: (Int) -> Unit) {
    ItemDeleteHelper(context, onSwipeToDelete).let { ItemTouchHelper(it).apply { attachToRecyclerView(this@attachDeleteSwipe) } }
}
