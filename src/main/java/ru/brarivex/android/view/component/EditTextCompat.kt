/*
 * A text field that reads four drawables from the EditTextCompat styleable and sets them as
 * compound drawables at their intrinsic sizes.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.brarivex.android.R

class EditTextCompat : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCompoundDrawables(context, attrs)
    }

    private fun applyCompoundDrawables(context: Context, attrs: AttributeSet?) {
        // Without attributes, the method returns before reading anything, so no compound drawables
        // are set.
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.EditTextCompat)
        // Indices 3, 2, 1 and 0 point into the EditTextCompat styleable array and are read as
        // start, top, end and bottom.
        val startOfText = a.getDrawable(3)
        val topOfText = a.getDrawable(2)
        val endOfText = a.getDrawable(1)
        val bottomOfText = a.getDrawable(0)
        setCompoundDrawablesWithIntrinsicBounds(startOfText, topOfText, endOfText, bottomOfText)
        // The typed array must be recycled once all four drawables are read.
        a.recycle()
    }
}
