package app.payment

/**
 * The payment screen's presenter as its actions see it: where analytics go and where new payment
 * states are dispatched.
 */
interface PaymentPresenter {
    val paymentContext: DynatraceUtil

    val dispatcher: StateDispatcher
}
