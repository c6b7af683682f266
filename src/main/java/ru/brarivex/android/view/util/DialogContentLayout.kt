/*
 * FrameLayout that paints its own filled background, with rounded top corners and square bottom
 * corners, and clips its children to that shape. The radius and color come from styled attributes
 * in init. Each size change resets the shape to the new bounds. Each draw clips, fills, then draws
 * the children.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.brarivex.android.R

class DialogContentLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Path radii come in x,y pairs per corner, starting at top-left and going clockwise, so only
     * the top-left and top-right corners are rounded. Built on first use, after init has set
     * cornerRadius.
     */
    private val radii
            by lazy {
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            0f,
            0f
        )
    }
    private var cornerRadius = 0f
    private var backgroundColor = Color.WHITE
    /**
     * Built on first use in dispatchDraw, after init, so it carries the styled color.
     */
    private val backgroundPaint
            by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
    }
    private val path
            by lazy {
        Path().apply {
            addRoundRect(bounds, radii, Path.Direction.CW)
        }
    }
    private val bounds = RectF()

    init {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DialogContentLayout,
                defStyleAttr,
                defStyleRes
            )
            cornerRadius = typedArray.getDimension(R.styleable.DialogContentLayout_backgroundCornerRadius, 0f)
            backgroundColor = typedArray.getColor(R.styleable.DialogContentLayout_backgroundColor, Color.WHITE)
        } finally {
            typedArray?.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before the fill rounds both the background and any child drawn over the top
        // corners.
        canvas.clipPath(path)
        canvas.drawRect(bounds, backgroundPaint)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.top = 0f
        bounds.left = 0f
        bounds.right = width.toFloat()
        bounds.bottom = height.toFloat()
        path.reset()
        path.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    companion object
}
