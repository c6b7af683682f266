/*
 * View model of the no-card screen. It exposes a loading event holding false and sends the close
 * event to the reducer when the user asks for other payment methods.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class NoCardViewModel (
    dynatraceUtil: DynatraceUtil,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
) : SPayBaseViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * Only the read-only view is kept, so the value stays the single event created here.
     */
    val loadingState : StateFlow<ConsumableEvent<Boolean>> =
        MutableStateFlow(ConsumableEvent(false)).asStateFlow()

    /**
     * Leaves the SDK's flow, so the merchant's other payment methods are offered.
     */
    fun navigateToPaymentMethods() {
        sPaySdkReducer.onEvent(PaymentEvent.ShowCloseEvent)
    }
}
