/*
 * Stretches a header image while the user pulls down on content that is scrolled to its top, then
 * animates it back to its rest height; it also applies system bar insets as padding.
 * attachHeaderScrollListener must run first: it records the header's current layout height as the
 * rest height and sends every touch on the content to onTouch. Across one gesture, onTouch shares
 * three fields: the down event sets the start Y and decides whether dragging is allowed, move
 * events resize the header, and up or cancel animate it back.
 */
package ru.brarivex.android.screens.base

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

import ru.brarivex.android.databinding.CollapsibleHeaderLayoutBinding
import ru.brarivex.android.util.Dimens

class CollapsibleHeaderDelegate(private val binding: CollapsibleHeaderLayoutBinding) {

    /**
     * True only from a down event that found the scroll view at its top until the next up or
     * cancel; it gates both stretching and the return animation.
     */
    private var isDragAllowed = false
    /**
     * Rest height in pixels; 375 holds only until attachHeaderScrollListener replaces it with the
     * header's layout height.
     */
    private var defaultHeaderHeight = 375
    private var touchStartY = 0f

    private fun onTouch(
        nestedScrollView: NestedScrollView,
        headerImage: ImageView,
        v: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                // Pulling stretches the header only if the gesture begins with the content fully
                // scrolled to the top.
                isDragAllowed = (nestedScrollView.scrollY == 0)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragAllowed) {
                    // Stretch the header while the content is pulled down from the top
                    val deltaY = (event.rawY - defaultHeaderHeight - touchStartY - 100).coerceAtLeast(0F)
                    if (deltaY > 0) {
                        // With a rest height of 375 and a touch that started at y 50, a finger at
                        // raw y 725 gives 725 − 375 − 50 − 100 = 200, so the header becomes 375 +
                        // 20 = 395; at raw y 525 or above the offset is 0 and nothing changes.
                        val newHeight = defaultHeaderHeight + (deltaY / 10).toInt()
                        headerImage.layoutParams.height = newHeight
                        headerImage.requestLayout()
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragAllowed) {
                    // Animates from the height the drag left back to the rest height; if no move
                    // changed the height, both ends are equal.
                    val valueAnimator = ValueAnimator.ofInt(headerImage.layoutParams.height, defaultHeaderHeight)
                    valueAnimator.addUpdateListener {
                        applyAnimatedHeight(headerImage, it)
                    }
                    valueAnimator.duration = 300
                    valueAnimator.start()
                    // Cleared so a later up or cancel without a fresh down starts no animation.
                    isDragAllowed = false
                }
            }
        }

        // Returning false leaves the event unconsumed, so the content still handles it normally.
        return false
    }

    /**
     * Runs on each animation frame with the current interpolated height.
     */
    private fun applyAnimatedHeight(headerImage: ImageView, valueAnimator: ValueAnimator) {
        headerImage.layoutParams.height = valueAnimator.animatedValue as Int
        headerImage.requestLayout()
    }

    /**
     * Only the bottom padding changes, set to the system bars' bottom inset; the returned 0 does
     * not depend on the insets.
     */
    fun applyContentBottomInset(insets: WindowInsetsCompat): Int {
        binding.content.setPadding(
            binding.content.paddingLeft,
            binding.content.paddingTop,
            binding.content.paddingRight,
            Dimens.getSystemInsets(insets).bottom
        )

        return 0
    }

    /**
     * Only the top padding changes, set to the system bars' top inset; the returned 0 does not
     * depend on the insets.
     */
    fun applyTopInset(insets: WindowInsetsCompat): Int {
        binding.relativeLayout.setPadding(
            binding.relativeLayout.paddingLeft,
            Dimens.getSystemInsets(insets).top,
            binding.relativeLayout.paddingRight,
            binding.relativeLayout.paddingBottom
        )

        return 0
    }

    fun attachHeaderScrollListener() {
        val headerImage = binding.headerImage
        val nestedScrollView = binding.nestedScrollView
        // Reading the height here fixes the target that every release animates back to.
        defaultHeaderHeight = headerImage.layoutParams.height
        binding.content.setOnTouchListener { v, event ->
            onTouch(nestedScrollView, headerImage, v, event)
        }
    }
}
