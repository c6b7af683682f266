/*
 * Shows a horizontal row of dots in which the selected dot is wider. Setting itemCount rebuilds
 * the row and gives the dot at selectedIndex the large width. selectItem waits 200 ms, dropping
 * any request still waiting, then animates widths on the main thread: the old dot shrinks and the
 * new one grows. selectedIndex doubles as a child index, because each dot's child position equals
 * its item index.
 */
package ru.brarivex.android.view.util

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.brarivex.android.R

internal class Indicator
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs, defStyleRes) {

    // Dimension pixels are truncated to whole pixels.
    private val smallSize = resources.getDimension(R.dimen.indicator_item_size_small).toInt()
    private val largeSize = resources.getDimension(R.dimen.indicator_item_size_large).toInt()

    private var timerDisposable: Disposable? = null

    // Each assignment rebuilds every dot, even for an unchanged value; a count of 0 leaves no
    // children and hides the row with GONE.
    var itemCount: Int = 0
        set(value) {
            field = value
            populate(value)
            visibility = if (field > 0) View.VISIBLE else View.GONE
        }
    private var selectedIndex: Int = 0

    init {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    // Height is always smallSize; only the width marks selection. For example, smallSize 8 gives
    // margins of 4 on every side.
    private fun createDot(context: Context, isSelected: Boolean): View {
        val size = if (isSelected) largeSize else smallSize
        return View(context)
            .apply { setBackgroundResource(R.drawable.indicator_item_background) }
            .apply {
                // A lone dot always gets the large width with no margins, whatever the selection.
                layoutParams = if (itemCount == 1) {
                    LayoutParams(largeSize, smallSize)
                } else {
                    ViewGroup.MarginLayoutParams(size, smallSize)
                        .apply {
                            val margin = smallSize / 2
                            setMargins(margin, margin, margin, margin)
                        }
                }
            }
    }

    // Clearing first keeps children from piling up on repeated calls. If selectedIndex is not
    // below itemCount, every dot is small.
    private fun populate(itemCount: Int) {
        this.removeAllViews()
        repeat(itemCount) { index ->
            addView(createDot(context, index == selectedIndex))
        }
    }

    // Used when there was no valid previous selection to shrink.
    private fun animateSelectIn(newSelected: View) {
        val newSizeAnimation = ValueAnimator.ofInt(smallSize, largeSize).setDuration(200)
        newSizeAnimation.addUpdateListener { applySelectWidth(newSelected, it) }
        newSizeAnimation.start()
    }

    // Both 200 ms animations start back to back, so the widths cross over together.
    private fun animateSwap(oldSelected: View, newSelected: View) {
        val newSizeAnimation = ValueAnimator.ofInt(smallSize, largeSize).setDuration(200)
        val oldSizeAnimation = ValueAnimator.ofInt(largeSize, smallSize).setDuration(200)
        oldSizeAnimation.addUpdateListener { applyOldWidth(oldSelected, it) }
        newSizeAnimation.addUpdateListener { applyNewWidth(newSelected, it) }
        newSizeAnimation.start()
        oldSizeAnimation.start()
    }

    private fun applyOldWidth(oldSelected: View, animation: ValueAnimator) {
        // The existing params object is changed in place, and requestLayout makes the new width
        // take effect on the next layout pass.
        oldSelected.layoutParams.apply { width = animation.animatedValue as Int }
        oldSelected.requestLayout()
    }

    private fun applyNewWidth(newSelected: View, animation: ValueAnimator) {
        newSelected.layoutParams.apply { width = animation.animatedValue as Int }
        newSelected.requestLayout()
    }

    private fun applySelectWidth(newSelected: View, animation: ValueAnimator) {
        newSelected.layoutParams.apply { width = animation.animatedValue as Int }
        newSelected.requestLayout()
    }

    // Visibility updates at once, but the selection applies after 200 ms. A call made within that
    // window cancels the pending one, so only the last of a rapid series animates.
    fun selectItem(index: Int) {
        this.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A repeated or negative index changes nothing. An index at or above itemCount
                // animates nothing but is still stored. Example: itemCount 3, selected 0,
                // selectItem(2) swaps children 0 and 2; if selected were 5, selectItem(1) only
                // grows child 1.
                if (selectedIndex == index || index < 0) return@subscribe
                when {
                    (index in 0 until itemCount && selectedIndex in 0 until itemCount) ->
                        animateSwap(getChildAt(selectedIndex), getChildAt(index))
                    (index in 0 until itemCount) ->
                        animateSelectIn(getChildAt(index))
                }
                selectedIndex = index
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerDisposable?.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // itemCount is 0 unless it was set before inflation finished, so this often builds an
        // empty row.
        populate(itemCount)
    }
}
