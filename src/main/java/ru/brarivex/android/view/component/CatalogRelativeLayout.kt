/*
 * A relative layout locked to a width-to-height ratio of 40 to 34.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class CatalogRelativeLayout : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Takes an exact width (or else an exact height, or else the larger size) and keeps height at 34/40 of it
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val calculatedHeight: Int
        // With an exact width of 400, the height becomes 400 * 34 / 40 = 340. With a non-exact
        // width and an exact height of 200, the width becomes 200 and the height 170.
        widthSize = when {
            widthMode == MeasureSpec.EXACTLY && widthSize > 0 -> widthSize
            heightMode == MeasureSpec.EXACTLY && heightSize > 0 -> heightSize
            widthSize < heightSize -> heightSize
            else -> widthSize
        }
        // Integer division truncates: a width of 401 gives 13634 / 40 = 340.
        calculatedHeight = widthSize * 34 / 40
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
        )
    }
}
