/*
 * Sizes and decorates a payment button each time it is measured. The styled attributes are read
 * once at construction and reused on every pass. In onMeasure, the standard measure runs first.
 * The height is then raised to a minimum, and that height selects a background drawable and text
 * size. The drawable is tinted by the background attribute, and the width grows to fit text plus
 * twice the drawable width. The final size goes to setMeasuredDimension and is copied into the
 * design model.
 */
package taldavel.sdk.sberpaysdk.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import kotlin.math.max

import taldavel.sdk.sberpaysdk.R
import taldavel.sdk.sberpaysdk.view.model.SberButtonDesignModel

internal class SberButton protected constructor(context: Context) : FrameLayout(context) {

    private var textView: TextView? = null
    /**
     * Filled once in init and read again on every measure pass.
     */
    private lateinit var mStyleAttributes: TypedArray
    private var designModel = SberButtonDesignModel()

    init {
        mStyleAttributes = context.obtainStyledAttributes(R.styleable.SberButton)
    }

    /**
     * Height bands: below heightMiddle, from heightMiddle up to heightBig, or heightBig and above;
     * each band pairs its own drawable with a text size. For example, with heightMiddle 40 and
     * heightBig 56, a height of 48 takes the middle branch.
     */
    private fun createBackground(styleAttributes: TypedArray, height: Int): Drawable {
        val heightMiddle = resources.getDimensionPixelSize(R.dimen.b)
        val heightBig = resources.getDimensionPixelSize(R.dimen.a)
        var textSize = resources.getDimension(R.dimen.g)
        val backgroundDrawable = when {
            height < heightMiddle -> AppCompatResources.getDrawable(context, R.drawable.a)
            heightMiddle <= height && height < heightBig -> {
                textSize = resources.getDimension(R.dimen.f)
                AppCompatResources.getDrawable(context, R.drawable.b)
            }
            else -> {
                textSize = resources.getDimension(R.dimen.e)
                AppCompatResources.getDrawable(context, R.drawable.c)
            }
        }
        // An unset attribute falls back to DEFAULT (0); only 1 takes the resource tint, any other
        // value is tinted white.
        if (styleAttributes.getInt(R.styleable.SberButton_sberButtonBackground, ButtonBackground.DEFAULT.buttonType)
            == ButtonBackground.WHITE_COLOR.buttonType
        ) {
            // mutate() keeps the tint from reaching other users of the same drawable resource.
            DrawableCompat.setTint(backgroundDrawable!!.mutate(), ContextCompat.getColor(context, R.color.a))
        } else {
            DrawableCompat.setTint(backgroundDrawable!!.mutate(), Color.WHITE)
        }

        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setMeasuredDimension(calculateWidth(backgroundDrawable.intrinsicWidth), height)

        return backgroundDrawable
    }

    /**
     * The width never shrinks below the current measured width. For example, text 100, logo 30 and
     * measured 120 give max(120, 160) = 160.
     */
    private fun calculateWidth(logoWidth: Int): Int {
        val textWidth = textView?.measuredWidth ?: 0
        val textWithPadding = textWidth + logoWidth * 2
        val buttonWidth = max(measuredWidth, textWithPadding)
        designModel.width = buttonWidth

        return buttonWidth
    }

    private fun applyBackground(styleAttributes: TypedArray, height: Int) {
        val backgroundDrawable = createBackground(styleAttributes, height)
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, backgroundDrawable, null)
        textView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.d)
    }

    /**
     * For example, measured 20 with a minimum of 36 gives 36; the result is stored in the design
     * model.
     */
    private fun getCorrectHeight(): Int {
        val minButtonHeight = resources.getDimensionPixelSize(R.dimen.c)
        val buttonHeight = max(measuredHeight, minButtonHeight)
        designModel.height = buttonHeight
        return buttonHeight
    }

    /**
     * super must run first so that measuredWidth and measuredHeight hold values before they are
     * clamped and widened.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyBackground(mStyleAttributes, getCorrectHeight())
    }

    companion object {

        /**
         * buttonType is the integer compared with the sberButtonBackground styled attribute.
         */
        internal enum class ButtonBackground(val buttonType: Int) {
            DEFAULT(0),
            WHITE_COLOR(1)
        }

        internal enum class ButtonText(
            private val textType: Int,
            @StringRes private val resID: Int
        ) {
            PAY(0, R.string.a),
        }
    }
}
