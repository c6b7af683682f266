/*
 * Invoking it dispatches OnPerformPayOrderAction on the presenter's dispatcher, copying the
 * selected payment tool info and BNPL flag from the event.
 */
package app.payment

class PaymentActionLambda(
    private val owner: PaymentPresenter,
    private val event: PaymentEvent.PerformPayOrderAction
) : Function0<Unit> {

    override fun invoke() {
        owner.dispatcher.dispatch(
            PaymentState.OnPerformPayOrderAction(
                selectedPaymentToolInfo = event.selectedPaymentToolInfo,
                isBnplEnabled = event.isBnplEnabled
            )
        )
    }
}
