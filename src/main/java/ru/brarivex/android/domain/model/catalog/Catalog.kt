/*
 * Holds a catalog's categories, tags and stop list, and derives one stop interval per product from
 * that list.
 */
package ru.brarivex.android.domain.model.catalog

import java.util.TimeZone
import ru.brarivex.android.domain.model.TagItem

class Catalog(
    val categories: List<CategoryWithItems>,
    private val tags: List<TagItem>,
    val stopList: List<StopListItem>,
    private val displayTimeZone: TimeZone?
) {

    /**
     * Built once on first read from the last interval of each non-empty stop entry; if a productId
     * repeats, associate keeps the later entry.
     */
    val currentStopList: Map<Int, StopListItem.Interval> by lazy {
        stopList
            .filter { it.intervals.isNotEmpty() }
            .associate {
                it.productId to it.intervals.last()
            }
    }
}
