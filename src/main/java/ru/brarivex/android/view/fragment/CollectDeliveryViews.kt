package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectDeliveryViews() {
    // Suspends until deliveryStarted completes, updating the tracking views per value.
    viewModel.deliveryStarted.collect(DeliveryCollector(this))
}
