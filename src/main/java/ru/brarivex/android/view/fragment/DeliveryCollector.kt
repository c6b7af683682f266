/*
 * Switches the courier tracking panel to its started state once a courier position is reported.
 */
package ru.brarivex.android.view.fragment

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryCollector(private val fragment: OrderInfoFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value changes nothing, and nothing here hides the started view again.
        if (value) {
            fragment.binding.trackCourier.apply {
                deliveryNotStart.setVisibility(View.GONE)
                deliveryStart.setVisibility(View.VISIBLE)
            }
            fragment.isCourierTipsPending = false
        }
    }
}
