/*
 * Handles the user's touch confirmation of BNPL: it records a touch metric action for the BNPL
 * screen, marks the toggle enabled by the user, then tells the order screen BNPL was confirmed.
 */
package app.payment

class TouchConfirmedEffect(private val owner: BnplViewModel) {

    suspend operator fun invoke() {
        owner.dispatchAction(
            uiEvent = MetricEvent.TOUCH_CONFIRMED_BY_USER,
            screenName = ScreenName.BNPL_VIEW,
            actionType = ActionType.TOUCH,
            freezeTimeMillis = BNPL_TOUCH_FREEZE_TIME
        )
        // If toggleState is null the update is skipped, but the event below is still sent.
        owner.bnplState.toggleState?.update(ToggleState.ToggleEvent.IsEnabledByUser(true))
        owner.paymentEvents.send(PaymentEvent.ShowOrderScreenEvent(BaseEvent.BnplConfirmed.INSTANCE))
    }
}

/**
 * Passed as freezeTimeMillis, so 120 ms.
 */
private const val BNPL_TOUCH_FREEZE_TIME: Int = 120
