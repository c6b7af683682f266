/*
 * Keeps the category tab strip in step with the catalog grid: on each scroll it checks the first
 * visible position and the next two, takes the first category header among them and selects its
 * tab. The strip is moved with a slowed smooth scroller that lands the tab at a fixed offset from
 * the strip's start.
 */
package ru.brarivex.android.view.fragment

import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.view.adapter.catalog.CatalogItemsAdapter

class CatalogScrollListener(
    private val fragment: CatalogFragment,
) : RecyclerView.OnScrollListener() {

    /**
     * Computed once, on first use: a dimension plus the tab strip's start padding at that moment.
     */
    private val offset by lazy(LazyThreadSafetyMode.NONE) {
        val screenMargin = fragment.resources.getDimensionPixelOffset(R.dimen.catalog_percents_top_margin)
        screenMargin + fragment.bindingOf().rvCategories.paddingStart
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstItemPosition < 0) {
            return
        }

        // Looks two positions ahead and returns when that passes the last item, e.g. first visible
        // 10 with 12 items stops at 12 >= 12.
        val firstItemPositionOffset = firstItemPosition + 2

        if (firstItemPositionOffset >= recyclerView.adapter!!.itemCount) return

        val categoryType = CatalogItemsAdapter.Type.Category.value

        // the first category header among the next three positions decides the selected tab
        val categoryId = when (categoryType) {
            // Branches are tried in order; only a header at the first position gives its id
            // directly.
            fragment.itemsAdapterOf().getItemViewType(firstItemPosition) ->
                fragment.itemsAdapterOf().getCategoryIdAt(firstItemPosition)
            fragment.itemsAdapterOf().getItemViewType(firstItemPosition + 1) ->
                fragment.itemsAdapterOf().findNearestCategoryId(firstItemPosition + 1)
            fragment.itemsAdapterOf().getItemViewType(firstItemPositionOffset) ->
                fragment.itemsAdapterOf().findNearestCategoryId(firstItemPositionOffset)
            else -> -1
        }

        if (categoryId < 0) return
        val categoryPosition = fragment.tabsAdapterOf().indexOfCategory(categoryId)
        if (categoryPosition < 0) return
        // Returning when the tab is already selected stops the scroll restarting on every frame.
        if (categoryPosition == fragment.tabsAdapterOf().getSelectedPosition()) return

        val linearSmoothScroller =
            object : LinearSmoothScroller(fragment.bindingOf().rvCategories.context) {

                // Ignores snapPreference: viewStart 400, boxStart 0, offset 60 give -340, landing
                // the tab at 60.
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int,
                ) = boxStart - viewStart + offset

                // Five times the default time per pixel, so a slower scroll.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                    super.calculateSpeedPerPixel(displayMetrics) * 5f
            }

        linearSmoothScroller.targetPosition = categoryPosition
        (fragment.bindingOf().rvCategories.layoutManager as LinearLayoutManager)
            .startSmoothScroll(linearSmoothScroller)
        fragment.tabsAdapterOf().setSelectedPosition(categoryPosition)
    }
}
