package ru.brarivex.android.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RadioGroup
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * A horizontal group of radio buttons drawn as joined segments: the outer corners of the first
 * and last segments are rounded and the checked segment is filled.
 */
class MySegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private val density = resources.displayMetrics.density
    private val cornerRadius = 8 * density
    private val strokeWidth = (1 * density).roundToInt()

    private var tintColor: Int = TypedValue().let { value ->
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else Color.BLACK
    }
    private var checkedTextColor: Int = Color.WHITE

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBackground()
    }

    /**
     * Segments are outlined and filled with tintColor; the checked segment's text takes
     * checkedTextColor and the others tintColor.
     */
    fun setTintColor(tintColor: Int, checkedTextColor: Int) {
        this.tintColor = tintColor
        this.checkedTextColor = checkedTextColor
        updateBackground()
    }

    /**
     * Gives each visible child the background for its place in the row. Call it again after the
     * children change.
     */
    fun updateBackground() {
        val visibleChildren = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        visibleChildren.forEachIndexed { index, child ->
            val first = index == 0
            val last = index == visibleChildren.lastIndex
            val left = if (first) cornerRadius else 0f
            val right = if (last) cornerRadius else 0f
            val radii = floatArrayOf(left, left, right, right, right, right, left, left)
            val checked = GradientDrawable().apply {
                cornerRadii = radii
                setColor(tintColor)
                setStroke(strokeWidth, tintColor)
            }
            val unchecked = GradientDrawable().apply {
                cornerRadii = radii
                setColor(Color.TRANSPARENT)
                setStroke(strokeWidth, tintColor)
            }
            child.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), checked)
                addState(intArrayOf(), unchecked)
            }
            (child as? TextView)?.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(checkedTextColor, tintColor)
                )
            )
        }
    }
}
