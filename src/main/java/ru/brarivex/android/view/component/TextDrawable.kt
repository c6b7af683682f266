/*
 * A Drawable that draws its text with its paint, with the baseline at the canvas origin. Alpha and
 * the color filter are passed straight to that paint, and the drawable always reports itself as
 * translucent.
 */
package ru.brarivex.android.view.component

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Text and paint start as empty text and a default paint.
 */
class TextDrawable : Drawable() {

    private var text: String = ""
    private var paint: Paint = Paint()

    override fun draw(canvas: Canvas) {
        // The y argument of drawText is the baseline, so glyphs extend upward from the origin.
        canvas.drawText(text, 0f, 0f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
