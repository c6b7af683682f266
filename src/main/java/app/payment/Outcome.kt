package app.payment

internal data class Outcome(
    val state: PaymentFlowState,
    val selectedCardNumber: String?,
    val currentScreenType: PaymentMode
) {

    /**
     * A reset always clears the selected card and returns to DEFAULT mode.
     */
    constructor(state: PaymentFlowState.ResetState) : this(
        state = state,
        selectedCardNumber = null,
        currentScreenType = PaymentMode.DEFAULT
    )
}
