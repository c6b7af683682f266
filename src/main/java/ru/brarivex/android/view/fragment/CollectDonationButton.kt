package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectDonationButton() {
    // Suspends until donationText completes, handing each text to DonationButtonCollector.
    viewModel.donationText.collect(DonationButtonCollector(this))
}
