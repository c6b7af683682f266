package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectDeliveryViews() {
    // Suspends until courierPosition completes, updating the tracking views per value.
    viewModel.courierPosition.collect(DeliveryCollector(this))
}
