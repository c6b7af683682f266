/*
 * ViewGroup holding at most two children, which sit side by side when they fit and on two lines
 * otherwise. onMeasure measures each child against the width left after padding, then picks a
 * one-line or two-line size. onLayout always puts the first child at the top-left and the second
 * at the bottom-right of the padded area. This gives one row when the height equals the taller
 * child, and a stacked pair when the height holds both children plus spacing.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import ru.brarivex.android.R
import kotlin.math.max

class CustomFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    @field:Dimension
    private var spacing: Int = 0

    init {
        // containerSpacing is the vertical gap added between the children when they wrap to two
        // lines; it defaults to 0.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomFlowLayout, defStyleAttr, 0)
        spacing = a.getDimensionPixelOffset(R.styleable.CustomFlowLayout_containerSpacing, 0)
        a.recycle()
    }

    /**
     * A bounded parent width becomes an AT_MOST limit of the padded width, so a child may be
     * narrower but not wider. The height is unspecified, so the child takes its natural height.
     */
    private fun View.measureChild(widthSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec) -
            this@CustomFlowLayout.paddingStart - this@CustomFlowLayout.paddingEnd
        val mode = MeasureSpec.getMode(widthSpec)
        val newWidthSpec = when (mode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                width, MeasureSpec.AT_MOST
            )
            MeasureSpec.UNSPECIFIED -> widthSpec
            else -> error("Unreachable")
        }
        measure(newWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    }

    private val firstChild: View? get() = if (childCount > 0) getChildAt(0) else null
    private val secondChild: View? get() = if (childCount > 1) getChildAt(1) else null

    /**
     * Children get margin-capable params, but margins play no part in measuring or placing them.
     */
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
    override fun generateDefaultLayoutParams() = MarginLayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet) =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(params: LayoutParams) = MarginLayoutParams(params)

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int,
    ) {
        firstChild?.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + (firstChild?.measuredWidth ?: 0),
            paddingTop + (firstChild?.measuredHeight ?: 0)
        )
        secondChild?.layout(
            right - left - paddingRight - (secondChild?.measuredWidth ?: 0),
            bottom - top - paddingBottom - (secondChild?.measuredHeight ?: 0),
            right - left - paddingRight,
            bottom - top - paddingBottom
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A third child throws IllegalStateException during measure.
        check(childCount <= 2) { "CustomFlowLayout should not contain more than 2 children" }

        firstChild?.measureChild(widthMeasureSpec)
        secondChild?.measureChild(widthMeasureSpec)

        val firstChildWidth = firstChild?.measuredWidth ?: 0
        val firstChildHeight = firstChild?.measuredHeight ?: 0
        val secondChildWidth = secondChild?.measuredWidth ?: 0
        val secondChildHeight = secondChild?.measuredHeight ?: 0

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)

        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        // The sum must be strictly below the available width. Example: with 300 px available,
        // children 120 and 150 wide total 270, so they share one line; 200 and 150 total 350, so
        // they take two lines. With an unspecified width they always share a line.
        val fitsInOneLine =
            firstChildWidth + secondChildWidth < availableWidth || modeWidth == MeasureSpec.UNSPECIFIED

        // EXACTLY uses the given width minus padding, and the padding is added back below. AT_MOST
        // is 270 for the one-line example and 200, the wider child, for the two-line example.
        val viewWidth = when (modeWidth) {
            MeasureSpec.AT_MOST -> if (fitsInOneLine) firstChildWidth + secondChildWidth else max(
                firstChildWidth, secondChildWidth
            )
            MeasureSpec.UNSPECIFIED -> firstChildWidth + secondChildWidth
            MeasureSpec.EXACTLY -> availableWidth
            else -> error("Unreachable")
        }
        val heightSum = firstChildHeight + secondChildHeight + spacing
        val viewHeight = if (fitsInOneLine) max(firstChildHeight, secondChildHeight) else heightSum

        setMeasuredDimension(viewWidth + paddingLeft + paddingRight, viewHeight + paddingTop + paddingBottom)
    }
}
