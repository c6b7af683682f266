/*
 * Draws a soft rounded shadow around its children: a FrameLayout that keeps a border of shadowStep
 * times shadowLayerCount on every side, paints stacked rounded rectangles outward from the content
 * edge, fills the content area, then clips children to the rounded shape. readAttributes sets
 * color, step, layer count and corner radius once at construction. onMeasure turns the border into
 * padding, and onSizeChanged places contentRect and shadowRect and rebuilds the clip path.
 * dispatchDraw then grows shadowRect one step per layer and resets it for the next frame.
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
import ru.brarivex.android.util.ext.dpToPx

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * Capped at 10 in readAttributes, since dispatchDraw takes at most one entry of shadowColors
     * per layer.
     */
    private var shadowLayerCount = 10
    private var shadowStep = defaultShadowWidth
    /**
     * Lazy, so the paint is built on first draw, after readAttributes has set shadowStep and
     * shadowColor; dispatchDraw overwrites the color per layer, and the three-step stroke makes
     * neighbouring layers overlap.
     */
    private val shadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 3 * shadowStep
                color = shadowColor
            }
    }
    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = shadowColor
            }
    }
    private var cornerRadius = 0f
    private var shadowColor: Int = Color.WHITE
    private val shadowRect = RectF()
    private val contentRect = RectF()
    /**
     * Built from contentRect and cornerRadius, and rebuilt in onSizeChanged.
     */
    private val path by lazy {
        Path().apply {
            addRoundRect(
                contentRect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
    }
    /**
     * One color per shadow layer, the first used for the innermost ring.
     */
    private val shadowColors = intArrayOf(
        0x1FC8C8C8,
        0x1BC8C8C8,
        0x17C8C8C8,
        0x13C8C8C8,
        0x10C8C8C8,
        0x0DC8C8C8,
        0x0AC8C8C8,
        0x08C8C8C8,
        0x05C8C8C8,
        0x02C8C8C8,
    )

    init {
        readAttributes(
            attributeSet = attributeSet,
            style = defStyleAttr,
            styleRes = defStyleRes
        )
    }

    private fun readAttributes(
        attributeSet: AttributeSet?,
        style: Int,
        styleRes: Int
    ) {
        // Without attributes the field defaults stay: white, one dp step, ten layers, no rounding.
        if (attributeSet == null) return
        val typedArray: TypedArray = context.obtainStyledAttributes(
            /* set = */ attributeSet,
            /* attrs = */ R.styleable.ShadowLayout,
            /* defStyleAttr = */ style,
            /* defStyleRes = */ styleRes,
        )
        shadowColor = typedArray.getColor(
            /* index = */ 0,
            /* defValue = */ Color.WHITE
        )
        shadowStep = typedArray.getDimension(
            /* index = */ 2,
            /* defValue = */ defaultShadowWidth,
        )
        shadowLayerCount = typedArray.getInteger(
            /* index = */ 3,
            /* defValue = */ 10
        ).let { Math.min(it, 10) }
        cornerRadius = typedArray.getDimension(
            /* index = */ 1,
            /* defValue = */ cornerRadius
        )
        typedArray.recycle()
    }

    /**
     * Sets rect to the view bounds minus the shadow border; for example, a 3px step, 10 layers and
     * a 200x100 view give (30, 30, 170, 70).
     */
    private fun insetRect(rect: RectF) {
        rect.top = shadowStep * shadowLayerCount
        rect.left = shadowStep * shadowLayerCount
        rect.right = width.toFloat() - shadowStep * shadowLayerCount
        rect.bottom = height.toFloat() - shadowStep * shadowLayerCount
    }

    private fun expandShadowRect() {
        shadowRect.top -= shadowStep
        shadowRect.left -= shadowStep
        shadowRect.right += shadowStep
        shadowRect.bottom += shadowStep
    }

    /**
     * Expects shadowRect to start at the content edge: in the example above the first layer is
     * drawn at (27, 27, 173, 73) and the tenth at (0, 0, 200, 100), filling the border. Shadows go
     * first so the background and children paint over their inner part.
     */
    override fun dispatchDraw(canvas: Canvas) {
        shadowColors.take(shadowLayerCount).forEach {
            shadowPaint.color = it
            expandShadowRect()
            canvas.drawRoundRect(
                shadowRect,
                cornerRadius,
                cornerRadius,
                shadowPaint
            )
        }
        canvas.drawRoundRect(
            contentRect,
            cornerRadius,
            cornerRadius,
            backgroundPaint
        )
        // The clip only affects what is drawn after it, so children stay inside the rounded
        // content shape while the shadows already drawn remain.
        canvas.clipPath(path)
        // Moves shadowRect back to the content edge so the next frame's expansion starts there
        // again instead of growing from this frame's outer edge.
        insetRect(shadowRect)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reserving the border as padding keeps children laid out inside contentRect.
        val desiredPadding = (shadowStep * shadowLayerCount).toInt()
        setPadding(
            desiredPadding,
            desiredPadding,
            desiredPadding,
            desiredPadding
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Recomputes both rectangles from the new size and rebuilds the clip path for the new content
     * bounds and radius.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        insetRect(contentRect)
        insetRect(shadowRect)
        path.reset()
        path.addRoundRect(contentRect, cornerRadius, cornerRadius, Path.Direction.CW)
    }


    companion object {

        private val defaultShadowWidth = 1f.dpToPx()

    }
}
