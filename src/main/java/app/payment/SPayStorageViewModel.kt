/*
 * View model that exposes the session store's flow as a StateFlow and sends a close event when the
 * user chooses other payment methods.
 */
package app.payment

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class SPayStorageViewModel(
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
    sPayStorage: SessionStore,
    dynatraceUtil: DynatraceUtil,
) : PaymentViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {
    /**
     * Collection of the store runs only while there are subscribers, and the value is null until
     * the store emits, so observers must handle null.
     */
    val storageState = sPayStorage.sessionFlow()
        .map { it }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Leaves the SDK's flow, so the merchant's other payment methods are offered.
     */
    fun openPaymentMethods() {
        sPaySdkReducer.onEvent(PaymentEvent.ShowCloseEvent)
    }
}
