package app.payment

/**
 * Tracks whether a payment flow is running; starting or finishing it resets the stored session.
 */
class PaymentFlowCallbacksImpl(
    private val sessionStore: SessionStore,
) : PaymentFlowCallbacks {

    @Volatile
    private var active = false

    override fun onStart() {
        sessionStore.clearSession()
        active = true
    }

    override fun onReset() {
        sessionStore.clearSession()
    }

    override fun isActive(): Boolean = active

    override fun onFinish() {
        active = false
        sessionStore.clearSession()
    }
}
