package app.payment

/**
 * The cast to DurationTargetImpl runs on each invocation, so any other DurationTarget fails with
 * ClassCastException when called, not when constructed.
 */
internal class DurationCallbackAdapter(
    private val target: DurationTarget
) : (Long) -> Unit by ({
    (target as DurationTargetImpl).onDuration.invoke(it)
})
