/*
 * At construction, reads four drawables from the TextViewCompat styleable and sets them as
 * compound drawables, each at its intrinsic size; with no attributes, nothing is applied.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.brarivex.android.R

class TextViewCompat(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        applyCompoundDrawables(context, attrs)
    }

    private fun applyCompoundDrawables(context: Context, attrs: AttributeSet?) {
        if (attrs == null)
            return
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewCompat)
        // Styleable indices: 1 is start, 3 is top, 2 is end and 0 is bottom; these follow the
        // attribute order in the styleable.
        val startDrawable = array.getDrawable(1)
        val topDrawable = array.getDrawable(3)
        val endDrawable = array.getDrawable(2)
        val bottomDrawable = array.getDrawable(0)
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
        // The typed array is recycled only after all four drawables have been read.
        array.recycle()
    }
}
