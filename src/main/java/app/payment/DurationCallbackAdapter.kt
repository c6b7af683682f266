package app.payment

/**
 * The target's success callback is read on each invocation and gets the duration.
 */
internal class DurationCallbackAdapter(
    private val target: UiCallbacks
) : (Long) -> Unit by ({
    target.onSuccess.invoke(it)
})
