/*
 * Exposes the continue-payment action of the stored session's PayWithoutBnpl state, read once when
 * the view model is built.
 */
package app.payment

internal class PayWithoutBnplViewModel(
    metricUtil: PaymentEventHandler,
    sPayDataContract: SPayDataContract,
    private val sPayStorage: SessionStore,
    sPaySdkReducer: SPaySdkReducer,
) : SPayBaseViewModel(
    eventHandler = metricUtil,
    dataContract = sPayDataContract,
    sPaySdkReducer = sPaySdkReducer,
) {

    val payWithoutBnplCallback: () -> Unit = run {
        // Any other session state makes construction throw IllegalStateException, and the session
        // is loaded again for the message and the cast.
        if (sPayStorage.loadSession().state !is PaymentState.PayWithoutBnpl) {
            error("Wrong Outcome state: ${sPayStorage.loadSession()}")
        }

        (sPayStorage.loadSession().state as PaymentState.PayWithoutBnpl).continuePaymentClickAction
    }
}
