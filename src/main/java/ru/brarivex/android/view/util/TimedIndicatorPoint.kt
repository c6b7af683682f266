/*
 * Shows a point that, when restarted, widens from collapsedWidth to expandedWidth, fills an inner
 * progress bar over three seconds and then calls endListener. A ValueAnimator drives the bar's
 * width through setIndicatorProgress. reset, pauseAnimation and restartAnimation each empty the
 * bar first, and only reset shrinks the point back.
 */
package ru.brarivex.android.view.util

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.brarivex.android.R
import ru.brarivex.android.databinding.TimedIndicatorPointBinding

class TimedIndicatorPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttrs, defStyleRes
) {

    private val collapsedWidth =
        resources.getDimensionPixelSize(R.dimen.layout_time_indicator_view_point_collapsed_size)
    private val expandedWidth =
        resources.getDimensionPixelSize(R.dimen.layout_time_indicator_view_point_expanded_size)
    /**
     * Inflated and attached to this view on first use, which happens in init.
     */
    private val binding by lazy {
        TimedIndicatorPointBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var animator: ValueAnimator? = null
    var endListener: () -> Unit = {}

    init {
        binding.progressIndicator.layoutParams = binding.progressIndicator.layoutParams.apply {
            width = 0
        }

        // Starts as a square of collapsedWidth with a margin of half that on each side.
        layoutParams = LayoutParams(
            collapsedWidth,
            collapsedWidth,
        ).apply {
            val margin = collapsedWidth / 2
            setMargins(margin, margin, margin, margin)
        }
    }

    private fun startAnimation() {
        val animationDuration: Long = 3000
        // Each frame's pixel value becomes a ratio and back: for expandedWidth 40, a value of 10
        // gives 0.25 and a bar 10 px wide. endListener fires on the frame whose value equals
        // expandedWidth, the last frame of a completed run.
        animator = ValueAnimator.ofInt(0, expandedWidth).apply {
            duration = animationDuration
            addUpdateListener {
                val value = animatedValue as Int
                val float = value.toFloat() / expandedWidth
                setIndicatorProgress(float)
                if (animatedValue == expandedWidth)
                    endListener()
            }
            start()
        }
    }

    private fun setIndicatorProgress(progressRatio: Float) {
        val width = expandedWidth * progressRatio
        binding.progressIndicator.layoutParams = binding.progressIndicator.layoutParams.apply {
            this.width = width.toInt()
        }
        this.invalidate()
    }

    /**
     * Cancels any running animation, empties the bar and returns the point to its collapsed width.
     */
    fun reset() {
        animator?.cancel()
        binding.progressIndicator.layoutParams = binding.progressIndicator.layoutParams.apply {
            this.width = 0
        }
        layoutParams = layoutParams.apply {
            this.width = collapsedWidth
        }
    }

    /**
     * Pauses and drops the animator and empties the bar; the point keeps its current width.
     */
    fun pauseAnimation() {
        animator?.pause()
        animator = null
        binding.progressIndicator.layoutParams = binding.progressIndicator.layoutParams.apply {
            this.width = 0
        }
    }

    /**
     * Widens the point at once, then starts a new animation from zero.
     */
    fun restartAnimation() {
        binding.progressIndicator.layoutParams = binding.progressIndicator.layoutParams.apply {
            this.width = 0
        }
        layoutParams = layoutParams.apply {
            this.width = expandedWidth
        }
        startAnimation()
    }
}
