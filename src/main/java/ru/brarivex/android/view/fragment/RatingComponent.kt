/*
 * A five-star rating view built on this FrameLayout. The star images are the children of
 * binding.layoutRating, and rating holds how many of them show as filled. A rating can arrive from
 * calling code, from a StateFlow through setupSharedFlow, or from taps once clickListener is set
 * and indicator is false; setRating clamps it to 0..5 and redraws the stars.
 * playRatingSetAnimation chains two scale animations over the same children and runs its callback
 * when the second one ends.
 */
package ru.brarivex.android.view.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ComponentRatingBinding
import timber.log.Timber

class RatingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    // While true, taps on the stars do not change the rating.
    var indicator: Boolean = true
        set(value) {
            field = value
        }
    /**
     * Setting a listener installs a tap handler on every star, and setting null removes them all.
     * Each handler reads this property at the moment of the tap.
     */
    var clickListener: ((rating: Int) -> Unit)? = null
        set(value) {
            field = value
            if (value == null) {
                clearClickListeners()
            } else {
                setClickListeners()
            }
        }
    val currentRating: Int
        get() = rating

    private var rating: Int = 0

    /**
     * The layout is inflated and attached to this view on the first access of binding. Until a
     * method that uses binding runs, no stars exist.
     */
    private val bindingLazy = lazy {
        ComponentRatingBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ComponentRatingBinding
        get() = bindingLazy.value

    /**
     * Collection restarts each time the owner reaches RESUMED and stops when it drops below that
     * state. Because a StateFlow replays its current value, the latest rating is applied again on
     * every resume. With no view-tree lifecycle owner, as before the view is attached, nothing is
     * collected and only a warning is logged.
     */
    fun setupSharedFlow(state: StateFlow<Int>) {
        findViewTreeLifecycleOwner()?.let { lifecycle ->
            lifecycle.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    state.collect { rating ->
                        setRating(rating)
                    }
                }
            }
        } ?: Timber.w("Cant find lifecycleOwner for RatingComponent")
    }

    /**
     * Scales the stars to 1.20 and then to 0.90 of the component's own scale, 200 ms each step.
     * onFinish runs once the second set has ended.
     */
    fun playRatingSetAnimation(onFinish: () -> Unit) {
        val scaleDown = createScaleAnimation(0.90f) {
            onFinish()
        }
        val scaleUp = createScaleAnimation(1.20f) {
           scaleDown.start()
        }
        scaleUp.start()

    }

    /**
     * Out-of-range values are clamped with a warning, so 7 becomes 5 and -2 becomes 0. Every
     * branch ends with exactly one redraw.
     */
    fun setRating(rating: Int) {
        if (rating > 5) {
            this.rating = 5
            Timber.w("WARRING you try to set invalid value to RatingComponent more than 5 actual value will be 5")
        } else if (rating < 0) {
            this.rating = 0
            Timber.w("WARRING you try to set invalid value to RatingComponent less than 0 actual value will be 0")
            updateImages()
            return
        } else {
            this.rating = rating
        }
        updateImages()
    }

    private fun createScaleAnimation(
        scale: Float,
        duration: Long = 200,
        finishAction: () -> Unit = {}
    ): AnimatorSet {
        val transitionsAnimators = mutableListOf<Animator>()
        val scaleAnimatorSet = AnimatorSet()
        // Each child's target is the component's own scale times the factor. For example, a scaleX
        // of 1.0 with a scale of 1.20 gives 1.2 on every child.
        binding.layoutRating.children.forEach { view ->
            transitionsAnimators.apply {
                add(ObjectAnimator.ofFloat(view, "scaleX", this@RatingComponent.scaleX * scale))
                add(ObjectAnimator.ofFloat(view, "scaleY", this@RatingComponent.scaleY * scale))
            }
        }
        scaleAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only the end event is used. This is how scaleUp starts scaleDown and how scaleDown
            // calls onFinish.
            override fun onAnimationEnd(animation: Animator) {
                finishAction.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        scaleAnimatorSet.playTogether(transitionsAnimators)
        scaleAnimatorSet.setDuration(duration)
        return scaleAnimatorSet
    }

    private fun updateImages() {
        // Children whose index is below rating are filled, so a rating of 3 fills children 0, 1
        // and 2. Every child must be an AppCompatImageView, or the cast throws.
        binding.layoutRating.children.forEachIndexed { i, view ->
            val image = view as AppCompatImageView
            if (i < rating) {
                image.setImageResource(R.drawable.ic_star_filled)
            } else {
                image.setImageResource(R.drawable.ic_star_empty)
            }
        }
    }

    private fun clearClickListeners() {
        binding.layoutRating.children.forEach { view ->
            view.setOnClickListener(null)
        }
    }

    private fun setClickListeners() {
        binding.layoutRating.children.forEachIndexed { i, view ->
            val image = view as AppCompatImageView
            // Star index i maps to rating i + 1, so tapping the third star sets 3. The stars are
            // redrawn before the listener is told.
            image.setOnClickListener {
                if (indicator.not()) {
                    setRating(i + 1)
                    clickListener?.invoke(i + 1)
                }
            }
        }
    }

}
