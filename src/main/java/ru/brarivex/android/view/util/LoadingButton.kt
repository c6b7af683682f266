/*
 * Builds a button-like FrameLayout that stacks a centered TextView over a ProgressBar and swaps
 * which one is shown according to the loading state. XML attributes are read before the children
 * are added, so a custom loader size is already set when the progress bar's height is fixed. While
 * loading, the wrapped click listener ignores taps.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.brarivex.android.R
import ru.brarivex.android.util.ext.dpToPxInt

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * The default height is 32dp. The loaderSize attribute can replace it, but only during
     * construction, because layoutChildren reads it once.
     */
    private var loaderSize = 32.dpToPxInt()

    /**
     * The text view gets the same attrs and default style, so the button's text styling applies to
     * it. Its own background is cleared, and it is not clickable, so taps go to the container.
     */
    private val textView = TextView(context, attr, defStyleAttr).apply {
        background = null
        isClickable = false
    }

    private val progressBar = ProgressBar(context).apply {
        isVisible = false
    }

    private var isLoading = false

    init {
        minimumHeight = 40.dpToPxInt()
        attr?.let { applyAttributes(it, defStyleAttr) }
        // This removes padding that the style gave the container, so the children are centered in
        // its full bounds.
        setPadding(0, 0, 0, 0)
        layoutChildren()
    }

    private fun applyAttributes(attr: AttributeSet, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attr,
            R.styleable.LoadingButton,
            defStyleAttr,
            0
        ).apply {
            try {
                loaderSize =
                    getDimension(R.styleable.LoadingButton_loaderSize, loaderSize.toFloat()).toInt()
                setLoaderColor(
                    getColorStateList(R.styleable.LoadingButton_loaderColor)
                )
            } finally {
                recycle()
            }
        }
    }

    private fun layoutChildren() {
        addView(progressBar)
        addView(textView)
        progressBar.apply {
            // The loader's height is fixed at loaderSize and its width wraps its content.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                loaderSize
            ).apply {
                gravity = Gravity.CENTER
            }
            clipToPadding = false
        }
        textView.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    fun updateLoading(state: Boolean, supportLoadingView: View? = null) {
        setLoading(state)
        // The optional extra view is shown only while loading.
        supportLoadingView?.isVisible = state
    }

    override fun setEnabled(enabled: Boolean) {
        // Children copy the enabled state, so their state-dependent colors follow the button.
        textView.isEnabled = enabled
        progressBar.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setLoaderColor(list: ColorStateList?) {
        if (list != null)
            progressBar.indeterminateTintList = list
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            progressBar.isVisible = true
            // Invisible rather than gone, so the text keeps its space and the button does not
            // shrink while loading.
            textView.isInvisible = true

        } else {
            progressBar.isVisible = false
            textView.isVisible = true
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // A wrapper is installed even for a null listener. It passes a click on only when the
        // button is not loading and is enabled.
        super.setOnClickListener {
            if (!isLoading && this.isEnabled && onClickListener != null) {
                onClickListener.onClick(it)
            }
        }
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setTextSize(textSize: Float) {
        // A size of 0 is skipped. The value is applied in pixels.
        if (textSize != 0f) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
