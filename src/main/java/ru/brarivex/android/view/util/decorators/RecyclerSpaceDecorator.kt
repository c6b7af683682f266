/*
 * Sets item offsets for a RecyclerView. getItemOffsets converts spaceDp to pixels and puts it on
 * one side of every item after the first.
 */
package ru.brarivex.android.view.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import ru.brarivex.android.util.ext.dpToPx

/**
 * Puts a gap of spaceDp between neighbouring items, along the list's orientation; none before
 * the first.
 */
class RecyclerSpaceDecorator(private val spaceDp: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 gets no offset. So does NO_POSITION (-1), which is returned for a view no
        // longer bound to the adapter.
        if (parent.getChildAdapterPosition(view) > 0) {
            val space = spaceDp.dpToPx().toInt()
            val manager = parent.layoutManager
            // Any other layout manager, and a vertical linear one, gets the gap on top.
            if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
                outRect.left = space
            } else {
                outRect.top = space
            }
        }
    }
}
