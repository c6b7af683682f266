/*
 * Keeps one in-memory ScreenOutcome in a MutableStateFlow exposed read-only; the update methods
 * copy the current value with one field changed, and clearSession resets it to an Initial outcome.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IncomeStateStore : SessionStore {

    @JvmField
    val mutableState = MutableStateFlow(ScreenOutcome(PaymentState.Initial))

    /**
     * Copies the current outcome, so the saved card number is kept.
     */
    override fun updateState(paymentState: PaymentState) {
        val state = mutableState.value
        mutableState.value = state.copy(state = paymentState)
    }

    @JvmField
    val state: StateFlow<ScreenOutcome> = mutableState.asStateFlow()

    override fun saveSelectedCardNumber(cardNumber: String?) {
        val state = mutableState.value
        mutableState.value = state.copy(selectedCardNumber = cardNumber)

    }

    /**
     * Returns the current snapshot, the same value sessionFlow holds.
     */
    override fun loadSession(): ScreenOutcome {
        return state.value
    }

    override fun saveSession(screenOutcome: ScreenOutcome) {
        mutableState.value = screenOutcome
    }

    override fun sessionFlow(): StateFlow<ScreenOutcome> {
        return state
    }

    override fun clearSession() {

        mutableState.value = ScreenOutcome(PaymentState.Initial)
    }

}
