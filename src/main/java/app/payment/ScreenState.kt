package app.payment

/**
 * Lifecycle of the payment status screen as its view model sees it: shown (Idle), gone (Empty),
 * or showing a status.
 */
sealed class ScreenState {
    object Idle : ScreenState()

    object Empty : ScreenState()

    data class WithState(val state: PaymentViewModel.ProcessingStatus?) : ScreenState()
}
