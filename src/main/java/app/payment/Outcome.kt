/*
 * Holds a payment state plus an optional selected card and a screen mode. A reset state gets no
 * card and the default mode.
 */
package app.payment

data class ScreenOutcome(
    val state: PaymentState,
    val selectedCardNumber: String? = null,
    val currentScreenType: PaymentMode = PaymentMode.DEFAULT
) {

    constructor(state: PaymentState.ResetState) : this(
        state = state,
        selectedCardNumber = null,
        currentScreenType = PaymentMode.DEFAULT
    )
}
