/*
 * Sets the spacing around catalog grid cells from the Type stored in each view's tag. Banners,
 * category headers and product cards each get their own offsets. Cards sit in two columns: the
 * outer edges take horizontalPadding and the inner edges share the gap.
 */
package ru.brarivex.android.view.util.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.model.catalog.CatalogViewItem.Type

class CatalogItemDecorator(
    private val spaceBetweenItems: Int,
    private val horizontalPadding: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Integer half of the gap, so an odd gap loses a pixel: 15 gives 7, and two facing inner card
     * edges then total 14 instead of 15.
     */
    private val halfSpace = spaceBetweenItems / 2
    private val rightColumnIndex = 1

    override fun getItemOffsets(
        rect: Rect,
        v: View,
        rv: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view without a Type tag returns here with the rect exactly as it was passed in.
        val viewItemType = v.tag as? Type ?: return

        when (viewItemType) {
            is Type.Banner -> {
                rect.left = halfSpace
                rect.right = halfSpace
                rect.top = 0
                rect.bottom = spaceBetweenItems
            }
            is Type.Category -> {
                rect.left = 0
                rect.right = 0
                rect.top = 0
                rect.bottom = halfSpace
            }
            is Type.CardItem -> {
                // inner edge of each column gets half the gap, outer edge gets the padding
                val left = if (viewItemType.columnNumber == 0) horizontalPadding else halfSpace
                // A columnNumber that is neither 0 nor rightColumnIndex gets halfSpace on both
                // sides.
                val right =
                    if (viewItemType.columnNumber == rightColumnIndex) horizontalPadding else halfSpace
                rect.left = left
                rect.right = right
                rect.top = 0
                rect.bottom = spaceBetweenItems
            }
        }
    }
}
