package app.payment

/**
 * Takes the next state of the payment flow.
 */
fun interface StateDispatcher {
    fun dispatch(state: PaymentState)
}
