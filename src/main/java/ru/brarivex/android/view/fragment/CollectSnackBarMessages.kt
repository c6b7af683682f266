package ru.brarivex.android.view.fragment

internal suspend fun OrderInfoFragment.collectSnackBarMessages() {
    // Suspends until snackBarMessages completes; later code in this coroutine waits.
    viewModel.snackBarMessages.collect(SnackBarCollector(this))
}
