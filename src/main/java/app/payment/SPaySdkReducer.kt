package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The payment flow's reducer: every event becomes the next screen state, published once for the
 * screens to consume.
 */
open class SPaySdkReducer : Reducer<PaymentState, PaymentEvent>, EventHandler {

    private val mutableScreenState = MutableStateFlow(ConsumableEvent<ScreenState2?>(null))

    val screenState: StateFlow<ConsumableEvent<ScreenState2?>> = mutableScreenState.asStateFlow()

    override fun onEvent(event: PaymentEvent) {
        mutableScreenState.value = ConsumableEvent(reduce(event))
    }

    private fun reduce(event: PaymentEvent): ScreenState2 = when (event) {
        is PaymentEvent.ShowLoadingScreen -> ScreenState2.ShowLoading(event.paymentLoading)
        is PaymentEvent.HandlePayResult -> ScreenState2.Pay(event.payStatus)
        is PaymentEvent.HandleException -> when (val state = event.exception) {
            is PaymentState.NoInternetConnectionError -> ScreenState2.NoInternetConnectionError(null)
            else -> ScreenState2.Pay(state)
        }
        is PaymentEvent.HandleConfirmOtpResult -> event.result.phoneNumber
            ?.let { ScreenState2.OneTimePassword(it) } ?: ScreenState2.NoAction
        is PaymentEvent.HandleCreateOtpSdkResult -> event.result.phoneNumber
            ?.let { ScreenState2.OneTimePassword(it) } ?: ScreenState2.NoAction
        PaymentEvent.ShowBackEvent -> ScreenState2.Back
        PaymentEvent.ShowCloseEvent -> ScreenState2.Cancelled
        PaymentEvent.ShowPaymentResultEvent -> ScreenState2.Finished
        PaymentEvent.ShowRetryEvent -> ScreenState2.Refresh
        PaymentEvent.ShowStartScreenEvent, PaymentEvent.ShowHomeScreenEvent -> ScreenState2.Opened
        else -> ScreenState2.NoAction
    }
}
