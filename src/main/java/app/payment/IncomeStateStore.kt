package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IncomeStateStore : SessionStore {

    @JvmField
    val mutableState = MutableStateFlow(ScreenOutcome(PaymentState.Initial))

    /**
     * Replaces only the flow state, so the selected card number and other fields keep their
     * values.
     */
    override fun bindListener(income: PaymentState) {
        val state = mutableState.value
        mutableState.value = state.copy(state = income)
    }

    @JvmField
    val state: StateFlow<ScreenOutcome> = mutableState.asStateFlow()

    override fun saveToken(token: String?) {
        val state = mutableState.value
        mutableState.value = state.copy(selectedCardNumber = token)

    }

    override fun loadSession(): ScreenOutcome {
        return state.value
    }

    override fun saveSession(income: ScreenOutcome) {
        mutableState.value = income
    }

    override fun sessionFlow(): StateFlow<ScreenOutcome> {
        return state
    }

    /**
     * Resets to the same initial outcome as at construction, which drops any saved token.
     */
    override fun clearSession() {

        mutableState.value = ScreenOutcome(PaymentState.Initial)
    }

}
