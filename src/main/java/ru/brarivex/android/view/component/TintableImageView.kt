/*
 * An image view that, whenever its drawable state changes, picks the color for that state from
 * tintList and applies it as a color filter, using transparent when no state matches.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView

class TintableImageView protected constructor() : AppCompatImageView(null as Context) {
    private var tintList: ColorStateList? = null

    private fun applyTint() {
        // The !! depends on drawableStateChanged having already checked that tintList is not null.
        setColorFilter(tintList!!.getColorForState(drawableState, Color.TRANSPARENT))
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The tint is only reapplied when the list actually varies by state.
        if (tintList != null && tintList!!.isStateful)
            applyTint()
    }
}
