package app.payment

/**
 * Keeps a flag that is armed on start and on finish and disarmed on reset.
 */
internal class ResumeFlagStore(
    private val sPayStorage: SessionStore
) : PaymentFlowCallbacks {

    /**
     * Starts armed, so isActive is true before any callback arrives.
     */
    private var pending: Boolean = true

    override fun onStart() {
        // Clears the stored session before re-arming.
        sPayStorage.clearSession()
        pending = true
    }

    override fun onFinish() {
        pending = true
    }

    override fun isActive(): Boolean = pending

    override fun onReset() {
        pending = false
    }
}
