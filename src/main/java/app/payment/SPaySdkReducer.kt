/*
 * Maps payment events to screen states and publishes them through screenState. onEvent is the only
 * entry point. It runs the private reduce and stores the result as the flow's value, wrapped in a
 * new ConsumableEvent. The flow starts with a wrapper around null, so collectors see no screen
 * state until the first event arrives.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The payment flow's reducer: every event becomes the next screen state, published once for the
 * screens to consume.
 */
open class SPaySdkReducer : Reducer<PaymentState, PaymentEvent>, EventHandler {

    private val mutableScreenState = MutableStateFlow(ConsumableEvent<SdkScreenState?>(null))

    val screenState: StateFlow<ConsumableEvent<SdkScreenState?>> = mutableScreenState.asStateFlow()

    override fun onEvent(event: PaymentEvent) {
        // Each event replaces the held value, so a collector that reads late sees only the newest
        // state.
        mutableScreenState.value = ConsumableEvent(reduce(event))
    }

    /**
     * A no-internet exception yields NoInternetConnectionError with a null caller, and any other
     * exception state is shown as Pay with that state. An OTP result without a phone number yields
     * NoAction, like any event not listed.
     */
    private fun reduce(event: PaymentEvent): SdkScreenState = when (event) {
        is PaymentEvent.ShowLoadingScreen -> SdkScreenState.ShowLoading(event.paymentLoading)
        is PaymentEvent.HandlePayResult -> SdkScreenState.Pay(event.payStatus)
        is PaymentEvent.HandleException -> when (val state = event.exception) {
            is PaymentState.NoInternetConnectionError -> SdkScreenState.NoInternetConnectionError(null)
            else -> SdkScreenState.Pay(state)
        }
        is PaymentEvent.HandleConfirmOtpResult -> event.result.phoneNumber
            ?.let { SdkScreenState.OneTimePassword(it) } ?: SdkScreenState.NoAction
        is PaymentEvent.HandleCreateOtpSdkResult -> event.result.phoneNumber
            ?.let { SdkScreenState.OneTimePassword(it) } ?: SdkScreenState.NoAction
        PaymentEvent.ShowBackEvent -> SdkScreenState.Back
        PaymentEvent.ShowCloseEvent -> SdkScreenState.Cancelled
        PaymentEvent.ShowPaymentResultEvent -> SdkScreenState.Finished
        PaymentEvent.ShowRetryEvent -> SdkScreenState.Refresh
        // The start and home screen events both yield Opened.
        PaymentEvent.ShowStartScreenEvent, PaymentEvent.ShowHomeScreenEvent -> SdkScreenState.Opened
        else -> SdkScreenState.NoAction
    }
}
