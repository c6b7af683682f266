/*
 * A LinearLayoutManager that sizes the RecyclerView to its content. onMeasure fetches every item
 * through measureItem, which measures a view from the recycler and writes its size plus margins
 * into a shared two-slot array. onMeasure then sums those sizes along the orientation. An exact
 * parent spec replaces the computed size on that axis.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Scratch array reused for every item: slot 0 holds width plus horizontal margins, slot 1
     * holds height plus vertical margins.
     */
    private var measuredDimensions: IntArray = IntArray(2)

    private fun measureItem(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        measuredDimension: IntArray
    ) {
        // Any exception is printed and swallowed, so the array keeps the previous item's size and
        // onMeasure adds that size again.
        try {
            // With a position past the last item nothing is measured and the array keeps its earlier values.
            if (position >= itemCount) {
                return
            }

            val view = recycler.getViewForPosition(position)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // Padding is taken from the parent spec so the child is measured against the space
            // inside it.
            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                paddingLeft + paddingRight,
                layoutParams.width
            )
            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                paddingTop + paddingBottom,
                layoutParams.height
            )
            view.measure(childWidthSpec, childHeightSpec)
            measuredDimension[0] =
                view.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            measuredDimension[1] =
                view.measuredHeight + layoutParams.bottomMargin + layoutParams.topMargin
            // The view goes back to the recycler right after measuring, so the layout pass can
            // reuse it.
            recycler.recycleView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Wraps the content: item sizes add up along the orientation, the first item sets the size across it
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        var width = 0
        var height = 0
        // Every item is created and measured on each pass, so cost grows with the item count.
        for (i in 0 until itemCount) {
            measureItem(
                recycler,
                i,
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                measuredDimensions
            )
            // When orientation is 0, widths add up and item 0 sets height; otherwise heights add up
            // and item 0 sets width.
            if (orientation == 0) {
                // For horizontal items 80 and 120 wide, the width becomes 200 and the height is
                // item 0's height.
                width += measuredDimensions[0]
                if (i == 0) {
                    height = measuredDimensions[1]
                }
            } else {
                height += measuredDimensions[1]
                if (i == 0) {
                    width = measuredDimensions[0]
                }
            }
        }
        // Only EXACTLY overrides the sum; under AT_MOST or UNSPECIFIED, three vertical items 100
        // high give a height of 300.
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> width = widthSize
        }
        when (heightMode) {
            View.MeasureSpec.EXACTLY -> height = heightSize
        }
        setMeasuredDimension(width, height)
    }
}
