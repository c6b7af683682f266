package ru.brarivex.android.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerDivider(
    private val separator: Drawable,
    private val additionalHorizontalPadding: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with restore so the clip does not leak to later drawing.
        canvas.save()
        val bounds = Rect()
        val left: Int
        val right: Int

        /*
            When the parent clips to its padding, clip the drawing to it as well;
            otherwise draw divider until end of the parent
         */

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )

        } else {
            left = 0
            right = parent.width
        }

        /*
            If want to apply additional customizable padding to the divider
         */

        var dividerLeft = left
        var dividerRight = right

        // Shrinks both ends equally, e.g. width 400 with padding 16 gives 16..384.
        if (additionalHorizontalPadding != null) {
            dividerLeft += additionalHorizontalPadding
            dividerRight -= additionalHorizontalPadding
        }

        /*
            Draw divider at the bottom of each child view except the last one
         */

        val lastChildInd = parent.childCount - 1

        // The range excludes the last attached child, so with zero or one child nothing is drawn.
        for (i in 0 until lastChildInd) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes the divider follow items while they animate.
            val bottom = bounds.bottom + Math.round(child.translationY)
            // The divider is drawn inside the bottom edge of the child's decorated bounds, because
            // no item offsets reserve space for it.
            val top = bottom - separator.intrinsicHeight
            separator.setBounds(dividerLeft, top, dividerRight, bottom)
            separator.draw(canvas)
        }

        canvas.restore()
    }
}
