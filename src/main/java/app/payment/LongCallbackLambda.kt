/*
 * Forwards a Long value to the holder's onSuccess callback unchanged.
 */
package app.payment

private class LongCallbackLambda(private val holder: UiCallbacks) :
    Function1<Long, Unit> {

    override fun invoke(value: Long) {
        holder.onSuccess.invoke(value)
    }
}
