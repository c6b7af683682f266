/*
 * Turns each ViewPager2 page 45° about the vertical axis per page of offset, pivoting on the edge
 * shared with the neighbouring page.
 */
package ru.brarivex.android.view.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CubeTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            val rotation = 45f * position
            pivotX =
                if (position < 0f) width.toFloat() else 0f
            pivotY = height * 0.5f
            rotationY = rotation
        }
    }
}
