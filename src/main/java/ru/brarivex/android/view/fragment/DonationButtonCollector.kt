/*
 * Shows the donation-to-courier button with the emitted caption after refreshing the courier
 * button.
 */
package ru.brarivex.android.view.fragment

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.brarivex.android.R

internal class DonationButtonCollector(private val fragment: OrderInfoFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null text leaves the button's visibility and caption as they were, so a button shown
        // earlier is not hidden.
        if (value != null) {
            fragment.refreshCourierButton()
            fragment.binding.donationToCourierBtn.apply {
                setVisibility(View.VISIBLE)
                // A blank text falls back to the default button caption
                setText(if (value.isBlank()) fragment.resources.getString(R.string.donate_now) else value)
            }
        }
    }
}
