/*
 * Shows the year-review banner only for a true value on a non-past order, and hides it in every
 * other case.
 */
package ru.brarivex.android.view.fragment

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class YearReviewBannerCollector(private val fragment: OrderInfoFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.yearReviewBanner.visibility = if (value && !fragment.isPastOrder) View.VISIBLE else View.GONE
    }
}
