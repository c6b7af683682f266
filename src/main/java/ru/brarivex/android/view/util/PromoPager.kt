/*
 * Wraps a ViewPager2 of promo pages with a dot indicator and makes the pages loop by using a fake
 * page at each end. When a scroll settles on page 0, the pager jumps without animation to the
 * second-to-last page, and from the last page it jumps to page 1. The indicator then shows the
 * pager position minus one. updateItemCount must run after the adapter's data is set: it sizes the
 * indicator, hands it a step-forward callback and moves the pager to the first real page.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.brarivex.android.databinding.PromoPagerBinding
import ru.brarivex.android.view.adapter.catalog.CatalogPromoPagesAdapter

class PromoPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation happens on first access, which is the pager initializer just below, and attaches
     * the layout to this view.
     */
    private val bindingLazy = lazy {
        PromoPagerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: PromoPagerBinding get() = bindingLazy.value

    private val pager = binding.rvPromoPages
    var promoAdapter: CatalogPromoPagesAdapter? = null
        set(value) {
            // Setting the property is the only way an adapter reaches the pager.
            pager.adapter = value
            field = value
        }

    init {
        // first and last are fake items for infinite scroll
        pager.apply {
            offscreenPageLimit = 3
            overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        when (pager.currentItem) {
                            // Example: 5 items (3 real plus 2 fakes). Settling on 0 jumps to 3,
                            // and settling on 4 jumps to 1, so only pages 1 to 3 stay in view.
                            0 -> pager.setCurrentItem(
                                (promoAdapter?.itemCount ?: 1) - 2,
                                false
                            )
                            (promoAdapter?.itemCount ?: 1) - 1 -> pager.setCurrentItem(
                                1,
                                false
                            )
                        }
                        // Pages 1 to 3 map to dots 0 to 2, and the clamp keeps the dot at 0 rather
                        // than -1.
                        binding.indicator
                            .currentItem = (pager.currentItem - 1)
                                .coerceAtLeast(0)

                    } else binding.indicator.startCurrentPoint()
                }
            })
        }
    }

    fun updateItemCount() {
        binding.indicator.setupIndicator(
            promoAdapter?.list?.size ?: 0
        ) {
            // The indicator receives this callback and can use it to advance one page with
            // animation.
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        // Page 1 is the first real page, right after the leading fake.
        pager.setCurrentItem(1)
    }

    /**
     * Stops any running page scroll and pauses the current point's timer, so the pages stay put.
     */
    fun stopScroll() {
        (pager.getChildAt(0) as? RecyclerView)?.stopScroll()
        binding.indicator.startCurrentPoint()
    }
}
