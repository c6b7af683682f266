/*
 * Shows a bottom sheet whose content view slides over a scrim, and the scrim's alpha follows how
 * far the content sits below its resting spot. onViewCreated finds the scrim, sliding-content and
 * scrollable views, then wires the drag handler and the window-insets listener. slideUp must run
 * after that: it reads the screen height and brings the content to restingY with a fade-in. Drags,
 * close() and snapBack() all move the content through animateSlide, which keeps one ValueAnimator
 * in the shared animator field. Every position uses restingY = screenHeight - content height -
 * bottomInset.
 */
package ru.brarivex.android.view.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import kotlin.math.roundToInt

import ru.brarivex.android.R
import ru.brarivex.android.util.ext.getParentComponent
import ru.brarivex.android.util.ext.getRealDisplayHeight

open class BaseBottomSlidingDialog : BaseDialogFragment() {

    private var scrim: View? = null
    private var slidingContent: View? = null

    private var scrollableContent: View? = null

    /**
     * Holds -1 while no drag is in progress; the first ACTION_MOVE sets it and ACTION_UP or
     * ACTION_CANCEL resets it.
     */
    private var dragStartY = -1
    /**
     * Raw Y of the previous move event, used to tell whether the latest movement went downward.
     */
    private var lastTouchY = 0
    /**
     * Set only in slideUp from the real display height; it is also the off-screen Y that
     * dismissing slides target.
     */
    private var screenHeight = 0
    private var shouldDismiss = false
    /**
     * Top Y of the content at rest; drags cannot lift the content above it, and scrim alpha is 1
     * there.
     */
    private var restingY = 0
    /**
     * Slide animator that is running or ran last; touches are ignored while it runs and
     * animateSlide cancels it before starting a new one.
     */
    private var animator: ValueAnimator? = null
    /**
     * Makes slideUp run once per view; onDestroyView clears it.
     */
    private var entered = false
    private var bottomInset = 0

    /**
     * Optional callback that receives each touch event before drag handling, except while a slide
     * is animating.
     */
    private var touchListener : ((MotionEvent) -> Unit)? = null


    /**
     * Puts the content at its resting Y with no animation, using the content height from the next
     * layout pass. For example, screenHeight 2000, height 800 and bottomInset 0 give y = 1200.
     */
    fun placeSlidingContent() {
        val content = slidingContent ?: return

        // Requesting layout first means the position is worked out from the height after the
        // coming layout pass.
        content.requestLayout()

        when {
            ViewCompat.isLaidOut(content) && !content.isLayoutRequested -> {
                val y = screenHeight - (content.height) - bottomInset
                content.y = y.toFloat()
                restingY = y
            }
            else -> content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener: if it were not removed, every later layout would snap the
                    // content back to rest.
                    v.removeOnLayoutChangeListener(this)
                    val y = screenHeight - content.height - bottomInset
                    content.y = y.toFloat()
                    restingY = y
                }
            })
        }
    }

    /**
     * Sets the bottom margin of the bottomContainer view to the navigation bar height, so that
     * content stays clear of the bar. The view's layout params must be MarginLayoutParams or the
     * cast throws. Insets are returned unconsumed so other handlers still see them.
     */
    open fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val scrollableContent = v.findViewById<View>(R.id.bottomContainer)
        if (scrollableContent != null) {
            val marginParams =
                (scrollableContent.layoutParams as ViewGroup.MarginLayoutParams)
            marginParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Assigning the params back triggers a relayout so the new margin takes effect.
            scrollableContent.layoutParams = marginParams
        }
        return insets
    }

    protected fun isHostInstance(type: Class<*>): Boolean =
        type.isInstance(getParentComponent())

    /**
     * Open so subclasses can supply another scrollable view; onViewCreated passes it to
     * setupScrollableTouch.
     */
    protected open fun setScrollableContent(scrollableContent: View?) {
        this.scrollableContent = scrollableContent
    }

    protected open fun getScrollableContent(): View? {
        return scrollableContent
    }

    /**
     * Lets the user drag the sheet down from the scrollable view. On release, the sheet either
     * slides out and dismisses or slides back to rest, taking a time proportional to the distance
     * left.
     */
    protected fun setupScrollableTouch(touchListener: View?) {
        if (touchListener == null) return
        // Does nothing until onViewCreated has found slidingContent.
        val content = slidingContent ?: return
        touchListener.setOnTouchListener { _, event ->
            // Ignore touch input while a slide animation is running
            if (animator?.isRunning == true) return@setOnTouchListener true

            this.touchListener?.invoke(event)

            // Non-cancelable dialogs skip the drag handling, so the sheet cannot be dragged.
            if (!isCancelable) return@setOnTouchListener false

            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val y = event.rawY.toInt()
                    if (dragStartY < 0) {
                        // Adding the inner scroll offset delays the sheet's movement. With y 500
                        // and scrollY 100, dragStartY is 600, so the sheet follows only once the
                        // finger passes 600.
                        dragStartY = y + touchListener.scrollY
                        // A hardware layer makes moving the view cheaper during the drag; it is
                        // removed on release.
                        content.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    }
                    val newY = restingY + (y - dragStartY).toFloat()
                    content.y = newY.coerceAtLeast(restingY.toFloat())
                    if (content.y.toInt() != restingY) {
                        // Once the sheet has moved, the inner view is scrolled to the top so that
                        // the content and the sheet don't both move.
                        touchListener.scrollY = 0
                    }
                    // Falls linearly from 1 at rest to 0 at screenHeight: restingY 1200,
                    // screenHeight 2000 and content.y 1600 give 1 - 400/800 = 0.5.
                    val scrimAlpha =
                        1 - (content.y - restingY) / (screenHeight - restingY)
                    scrim?.alpha = scrimAlpha
                    // Equal Y events are skipped, so the last real movement decides shouldDismiss.
                    if (y != lastTouchY) {
                        // Dismiss on release if the last move went down past the threshold
                        shouldDismiss = (y - lastTouchY > 0 && content.y > restingY + 30)
                        lastTouchY = y
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragStartY = -1
                    content.setLayerType(View.LAYER_TYPE_NONE, null)
                    // The layout must contain an R.id.scrim view, or this throws.
                    val scrimAlpha = scrim!!.alpha
                    when {
                        shouldDismiss -> {
                            // Alpha is the fraction of the distance still to travel, so alpha 0.5
                            // gives 175 ms. The result is NaN when screenHeight equals restingY
                            // (0/0), and then no slide starts.
                            val duration = MAX_SLIDE_DURATION * scrimAlpha
                            if (!duration.isNaN()) {
                                animateSlide(
                                    content,
                                    content.y.toInt(),
                                    screenHeight,
                                    duration.roundToInt(),
                                    true
                                )
                            }
                        }
                        else -> {
                            // The slide back is quicker the nearer the sheet is to rest: alpha 0.8
                            // gives 70 ms.
                            val duration = MAX_SLIDE_DURATION * (1 - scrimAlpha)
                            if (!duration.isNaN()) {
                                animateSlide(
                                    content,
                                    content.y.toInt(),
                                    restingY,
                                    duration.roundToInt(),
                                    false
                                )
                            }
                        }
                    }
                }
            }
            // Returning false lets the view's own touch handling, such as scrolling, still run.
            false
        }
    }

    /**
     * Animates the content from its current Y to a resting Y worked out from its present height
     * after layout.
     */
    fun snapBack() {
        val content = slidingContent ?: return
        content.requestLayout()

        when {
            ViewCompat.isLaidOut(content) && !content.isLayoutRequested -> {
                val y = screenHeight - (content.height) - bottomInset
                animateSlide(
                    content,
                    content.y.toInt(),
                    y,
                    MAX_SLIDE_DURATION,
                    false
                )
                // restingY is updated straight after the animation starts; each frame in
                // updateSlide reads it, so the scrim alpha is measured against the new resting
                // spot.
                restingY = y
            }
            else -> content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val y = screenHeight - (content.height) - bottomInset
                    animateSlide(
                        content,
                        content.y.toInt(),
                        y,
                        MAX_SLIDE_DURATION,
                        false
                    )
                    restingY = y
                }
            })
        }
    }

    fun slideUp() {
        // entered is set before the null check, so a call made with no content still blocks later
        // calls until onDestroyView.
        if (entered) return
        entered = true

        val content = slidingContent ?: return
        screenHeight = getRealDisplayHeight()
        // Start off-screen so that the content isn't shown in the wrong place before layout.
        content.y = screenHeight.toFloat()
        content.requestLayout()

        when {
            ViewCompat.isLaidOut(content) && !content.isLayoutRequested -> {
                restingY = screenHeight - content.height - bottomInset
                content.y = restingY.toFloat()
                scrim?.alpha = 0f
                // The scrim animator borrows the view animation's duration, so the fade and the
                // entry animation end together.
                val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
                // Local animator that is not stored in the field, so it neither blocks touches nor
                // gets cancelled by animateSlide.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                    .setDuration(animation.duration)
                animator.addUpdateListener {
                    scrim?.alpha = it.animatedValue as Float
                }
                animator.start()

                content.startAnimation(animation)
            }
            else -> content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    restingY = screenHeight - content.height - bottomInset
                    content.y = restingY.toFloat()
                    scrim?.alpha = 0f
                    val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                        .setDuration(animation.duration)
                    animator.addUpdateListener {
                        scrim?.alpha = it.animatedValue as Float
                    }
                    animator.start()

                    content.startAnimation(animation)
                }
            })
        }
    }

    /**
     * Slides the content off the bottom and dismisses when the slide ends; with no content it
     * dismisses at once.
     */
    open fun close() {
        val content = slidingContent ?: run {
            dismiss()
            return
        }
        animateSlide(
            content,
            content.y.toInt(),
            screenHeight,
            MAX_SLIDE_DURATION,
            true
        )
    }

    /**
     * Replaces any running slide and stores the new animator so the touch handler can tell it is
     * running. The state-loss variant of dismiss is used so it can still run after state is saved.
     */
    private fun animateSlide(view: View, startValue: Int, endValue: Int, duration: Int, dismissOnEnd: Boolean) {
        // ValueAnimator.cancel still calls onAnimationEnd, so a replaced slide that was dismissing
        // will still dismiss.
        animator?.cancel()
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.addUpdateListener { updateSlide(view, it) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Skips view and dialog work once the fragment is no longer added.
                if (isAdded) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null)
                    if (dismissOnEnd) dismissAllowingStateLoss()
                }
            }
        })
        // A negative duration becomes 1 ms.
        animator.duration = (if (duration < 0) 1 else duration).toLong()
        animator.start()
        this.animator = animator
    }

    private fun updateSlide(view: View, animation: ValueAnimator) {
        if (!isAdded) return
        val animatedY = animation.animatedValue as Int
        view.y = animatedY.toFloat()
        // The same linear mapping as in the drag handler: restingY 1200, screenHeight 2000 and y
        // 2000 give alpha 0.
        val alpha = 1 - (animatedY - restingY) / (screenHeight - restingY).toFloat()
        scrim?.alpha = alpha
    }

    private fun onBackdropClick(v: View) {
        if (isCancelable) close()
    }

    /**
     * A null layout makes BaseDialogFragment defer to the superclass view.
     */
    override fun layoutResId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here rather than later.
        setStyle(STYLE_NO_TITLE, R.style.InspectorDarkTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SushkoffAppDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must come before window content is set, so it runs before super. The
        // window is made transparent with no dim because the scrim view does the dimming.
        dialog!!.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view slides up again.
        entered = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrim = view.findViewById(R.id.scrim)
        slidingContent = view.findViewById(R.id.slidingContent)
        setScrollableContent(view.findViewById(R.id.content))
        // Close when the backdrop is tapped, if the dialog is cancelable
        view.setOnClickListener { onBackdropClick(it) }

        setupScrollableTouch(getScrollableContent())

        // The listener sits on the root view, so applyBottomInset looks for bottomContainer in the
        // whole window hierarchy.
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { view, insets ->
            applyBottomInset(view, insets)
        }
    }

    companion object {
        private const val MAX_SLIDE_DURATION = 350
    }
}
