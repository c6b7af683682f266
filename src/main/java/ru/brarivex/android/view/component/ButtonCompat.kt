/*
 * A button that reads four drawables from the ButtonCompat styleable and sets them as compound
 * drawables at their intrinsic sizes.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ru.brarivex.android.R

class ButtonCompat : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCompoundDrawables(context, attrs)
    }

    private fun applyCompoundDrawables(context: Context, attrs: AttributeSet?) {
        // With no attributes, no styled attributes are read and no compound drawables are set.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ButtonCompat)
            // Indices 1, 3, 2 and 0 point into the ButtonCompat styleable array and are read as
            // start, top, end and bottom.
            val startOfText = a.getDrawable(1)
            val topOfText = a.getDrawable(3)
            val endOfText = a.getDrawable(2)
            val bottomOfText = a.getDrawable(0)
            setCompoundDrawablesWithIntrinsicBounds(
                startOfText,
                topOfText,
                endOfText,
                bottomOfText
            )
            // The typed array must be recycled once all four drawables are read.
            a.recycle()
        }
    }
}
