/*
 * A no-argument function object that reports a dismissal to the host through onError.
 */
package app.payment

class InvokeOnDismissAction(
    private val host: UiCallbacks,
) : () -> Unit {
    override operator fun invoke() {
        host.onError()
    }
}
