package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectDeliveryViews() {
    // Suspends until hasCourierPosition completes, updating the tracking views per value.
    viewModel.hasCourierPosition.collect(DeliveryCollector(this))
}
