package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectDonationButton() {
    // Suspends until donationButtonText completes, handing each text to DonationButtonCollector.
    viewModel.donationButtonText.collect(DonationButtonCollector(this))
}
