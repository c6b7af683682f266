/*
 * Cycles a highlight across three circle images while the view is visible. Each tick of an endless
 * 300 ms Rx loop is posted to the view's handler, which fades one dot from full to half alpha and
 * raises the next from half to full, so the bright dot steps along and wraps. The timer starts
 * when visibility becomes VISIBLE and is disposed on any other visibility or on detach. The dots
 * become children only when inflation finishes.
 */
package ru.brarivex.android.view.util

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.brarivex.android.R

class DotsProgressBar @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {}

    /**
     * The three dots, in the accent circle, that onFinishInflate adds.
     */
    private val dots: Array<View> = Array(3) { ImageView(this.context).apply { setImageResource(R.drawable.shape_circle_accent) } }

    /**
     * Assigning a new subscription disposes the previous one first, so repeated VISIBLE callbacks
     * do not leave two loops running.
     */
    private var disposable: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    /**
     * current dot state
     */
    private var tick: Int = 0

    /**
     * just(Unit) emits once and completes, and repeatWhen resubscribes 300 ms after each
     * completion, giving an endless tick. Delayed emissions arrive on RxJava's computation
     * scheduler, so the view work is posted to the main-thread handler.
     */
    private fun getDisposableWithTimer() = Observable.just(Unit)
        .repeatWhen { it.delay(300L, TimeUnit.MILLISECONDS) }
        .subscribe {
            handler.post {
                // The remainder picks the dot to dim, so ticks 0, 1, 2, 3 give states 0, 1, 2, 0.
                animateDot(tick++ % 3)
            }
        }

    private fun animateDot(state: Int) {
        val unselectedItem = dots[state]
        // The next dot wraps: state 2 dims dots[2] and brightens dots[0].
        val selectedItem = dots[(state + 1) % 3]
        // Both animations last as long as the tick period, so one step ends about when the next
        // begins.
        val dimAnimator = ValueAnimator.ofFloat(1f, 0.5f).setDuration(300L)
        val brightenAnimator = ValueAnimator.ofFloat(0.5f, 1f).setDuration(300L)
        dimAnimator.addUpdateListener { applyUnselectedAlpha(unselectedItem, it) }
        brightenAnimator.addUpdateListener { applySelectedAlpha(selectedItem, it) }
        brightenAnimator.start()
        dimAnimator.start()
    }

    private fun applyUnselectedAlpha(unselectedItem: View, animation: ValueAnimator) {
        unselectedItem.alpha = animation.animatedValue as Float
    }

    private fun applySelectedAlpha(selectedItem: View, animation: ValueAnimator) {
        selectedItem.alpha = animation.animatedValue as Float
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Dots are appended after any children declared in XML, in array order.
        dots.forEach { addView(it) }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            disposable = getDisposableWithTimer()
        } else {
            disposable?.dispose()
        }
    }
}
