/*
 * Shows a message beside a progress bar whose width is animated toward a fraction of the leading
 * icon's width. setProgress ends any running animation. If the progress view is already laid out
 * it animates at once; otherwise it waits for the view's next layout pass. setText only changes
 * the message.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ru.brarivex.android.databinding.ProgressWithTextLayoutBinding
import kotlin.math.min

class ProgressWithTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * Inflated and attached to this layout on first access rather than in the constructor.
     */
    val binding by lazy {
        ProgressWithTextLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
    private var animator: ValueAnimator? = null

    fun setProgress(currentValue: Int, maxValue: Int) {
        // Ending rather than cancelling jumps the old animation to its final width and fires
        // onAnimationEnd. The new animation therefore starts from that width.
        animator?.end()
        if (!binding.progressView.isLaidOut) {
            val view = binding.progressView
            // Animate once the progress view has been laid out
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                animateProgress(currentValue, maxValue)
            } else {
                // The listener removes itself before animating, so each waiting call animates
                // once, on the next layout change.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        animateProgress(currentValue, maxValue)
                    }
                })
            }
        } else {
            animateProgress(currentValue, maxValue)
        }
    }

    private fun animateProgress(currentValue: Int, maxValue: Int) {
        // The target width is min(current, max) / max times the icon width, so values above max
        // fill the bar. Example: 3 of 4 with a 200 px icon animates to 150 px, and 6 of 4 gives
        // 200 px. A maxValue of 0 gives a NaN or infinite ratio, which toInt turns into 0 or
        // Int.MAX_VALUE.
        animator = ValueAnimator.ofInt(
            binding.progressView.width,
            ((min(
                currentValue,
                maxValue
            ).toFloat() / maxValue.toFloat()) * binding.leadingIcon.width).toInt()
        ).apply {
            duration = 500
            // Each frame writes the width into the layout params and then requests layout, because
            // changing the params alone does not resize the view.
            addUpdateListener {
                val layoutParams = binding.progressView.layoutParams
                layoutParams.width = it.animatedValue as Int
                binding.progressView.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the reference so that a later setProgress finds nothing to end.
                    animator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    fun setText(text: String) {
        binding.message.text = text
    }
}
