/*
 * Lists date intervals for one product id; an interval's start may be null, its end may not.
 */
package ru.brarivex.android.domain.model.catalog

import java.util.Date

class StopListItem(
    val productId: Int,
    val intervals: List<Interval>
) {

    class Interval(
        val from: Date?,
        val to: Date
    )
}
