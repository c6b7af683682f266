package app.payment

class DismissCallbackLambda(val owner: UiCallbacks) : () -> Unit {
    override fun invoke() {
        // Dismissal is reported through the owner's onError callback.
        val onDismiss = owner.onError
        onDismiss.invoke()
    }
}
