/*
 * Spaces the items of a horizontal list. The first and last item get recyclerHorizontal on their
 * outer side, and neighbours split itemsHorizontal. With 16 and 10, a middle item gets 5 on each
 * side and adjacent items sit 10 apart, while a single item gets 16 on both sides.
 */
package ru.brarivex.android.view.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDecoratorHorizontal(
    private val top: Int,
    private val bottom: Int,
    private val recyclerHorizontal: Int,
    private val itemsHorizontal: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lastIndex = parent.adapter?.itemCount?.minus(1) ?: -1
        val index = parent.getChildAdapterPosition(view)

        outRect.left = if (index == 0) recyclerHorizontal else itemsHorizontal / 2
        outRect.right = if (index == lastIndex) recyclerHorizontal else itemsHorizontal / 2
        outRect.top = top
        outRect.bottom = bottom
    }
}
