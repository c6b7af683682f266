/*
 * Adds spacing around RecyclerView items according to Space rules, each of which pairs a side
 * bitmask, a position bitmask and a size in dp. For every item, getItemOffsets classifies it as
 * first, center or last, then sums into outRect the pixel size of every rule whose position mask
 * includes that class. The side and position flags are the companion's powers of two, so callers
 * combine them with `or`.
 */
package ru.brarivex.android.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(context: Context, private vararg val spaces: Space) : RecyclerView.ItemDecoration() {
    private val density: Float = context.resources.displayMetrics.density

    private fun Int.hasBit(bit: Int): Boolean {
        return this and bit > 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) {
            return
        }
        val pos = parent.getChildAdapterPosition(view)
        // The last-item check comes first, so a lone item (itemCount 1, position 0) counts as
        // POS_LAST, not POS_FIRST.
        val posBit = when (pos) {
            parent.adapter!!.itemCount - 1 -> POS_LAST
            0 -> POS_FIRST
            else -> POS_CENTER
        }

        // Offsets from all matching rules add up; for example, two rules of 8 dp and 4 dp on
        // SIDE_TOP give 24 px at density 2.0.
        spaces.forEach { space ->
            if (space.posMask.hasBit(posBit)) {
                // The result is truncated, so 5 dp at density 1.5 gives 7 px, not 8.
                val valueInPx = (space.valueDp * density).toInt()
                if (space.sideMask.hasBit(SIDE_LEFT)) outRect.left += valueInPx
                if (space.sideMask.hasBit(SIDE_TOP)) outRect.top += valueInPx
                if (space.sideMask.hasBit(SIDE_RIGHT)) outRect.right += valueInPx
                if (space.sideMask.hasBit(SIDE_BOTTOM)) outRect.bottom += valueInPx
            }
        }
    }

    class Space(val sideMask: Int, val posMask: Int, val valueDp: Int)

    companion object {
        const val POS_FIRST = 1
        const val POS_CENTER = 1 shl 1
        const val POS_LAST = 1 shl 2

        const val SIDE_LEFT = 1
        const val SIDE_TOP = 1 shl 1
        const val SIDE_RIGHT = 1 shl 2
        const val SIDE_BOTTOM = 1 shl 3
    }
}
