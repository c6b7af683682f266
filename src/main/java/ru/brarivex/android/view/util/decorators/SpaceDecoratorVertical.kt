/*
 * Spaces the items of a vertical list. Every item gets fixed left and right insets. The first
 * item's top and the last item's bottom take recyclerVertical, and every other edge takes half of
 * itemsVertical, so a lone item gets recyclerVertical above and below.
 */
package ru.brarivex.android.view.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDecoratorVertical(
    private val left: Int = 0,
    private val right: Int = 0,
    private val itemsVertical: Int = 0,
    private val recyclerVertical: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lastIndex = parent.adapter?.itemCount?.minus(1) ?: -1
        val index = parent.getChildAdapterPosition(view)

        outRect.left = left
        outRect.right = right
        outRect.top = if (index == 0) recyclerVertical else itemsVertical / 2
        outRect.bottom = if (index == lastIndex) recyclerVertical else itemsVertical / 2
    }
}
