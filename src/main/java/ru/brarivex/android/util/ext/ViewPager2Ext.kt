/*
 * Provides ViewPager2 helpers for finding the fragment on the current page, scrolling to a page
 * with a chosen duration and interpolator, and keeping parents from taking over drags.
 * animateToPage scrolls the inner RecyclerView directly with scrollBy, moving by how far the pixel
 * animator advanced since the previous frame. When the animation ends, it commits the target page
 * through setCurrentItem and then asks for the page transforms to be applied again.
 * setTouchListener only adds a side effect to the RecyclerView's touch handling and does not
 * consume events.
 */
package ru.brarivex.android.util.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // The lookup depends on page fragments being tagged "f" plus the item id, which
    // FragmentStateAdapter uses. It finds the fragment only when item ids equal positions.
    // Otherwise it returns null.
    return fragmentManager.findFragmentByTag("f" + this.currentItem)
}

fun ViewPager2.animateToPage(
    page: Int,
    duration: Long,
    interpolator: TimeInterpolator = LinearInterpolator(),
    pageWidth: Int = width - paddingLeft - paddingRight,
) {
    // The total distance is the page width times the number of pages to move, and it is negative
    // when moving back. For example, with a width of 1080, moving from page 1 to page 3 scrolls
    // 2160 px.
    ValueAnimator.ofInt(0, pageWidth * (page - currentItem)).apply {
        var previousValue = 0
        val recyclerView = getChildAt(0) as? RecyclerView

        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // scrollBy is relative, so each frame scrolls only the change since the previous
            // frame. Across all frames the changes add up to the total distance.
            val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
            recyclerView?.scrollBy(currentPxToDrag.toInt(), 0)
            previousValue = currentValue
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Setting the current item makes the pager state match the page that was scrolled
                // to.
                setCurrentItem(page, true)
                post {
                    // This is posted so that the transforms run after the scroll and layout that
                    // setCurrentItem starts.
                    this@animateToPage.requestTransform()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

fun ViewPager2.setTouchListener() {
    val childView = this.getChildAt(0)
    if (childView is RecyclerView) {
        childView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Keep the parent from intercepting the drag
                this.parent.requestDisallowInterceptTouchEvent(true)
            }

            // Returning false lets the RecyclerView still handle every event normally.
            false
        }
    }
}
