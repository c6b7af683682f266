package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectSnackBarMessages() {
    // Suspends until messages completes; later code in this coroutine waits.
    viewModel.messages.collect(SnackBarCollector(this))
}
