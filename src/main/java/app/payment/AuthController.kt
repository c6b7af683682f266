package app.payment

/**
 * What a biometric check reports to: the analytics handler, the count of failed attempts of the
 * current prompt and the saved authorization that a successful check replaces.
 */
internal class AuthController(
    val owner: PaymentEventHandler,
    val stateHolder: AuthState,
) {
    var failedAttempts: Int = 0
}

/**
 * Sends an event with no extras, count, request id or channel.
 */
internal fun PaymentEventHandler.handle(event: MetricEvent, screenName: ScreenName, actionType: ActionType) {
    handle(event, screenName, actionType, null, null, null, null)
}
