package app.payment

class DismissCallbackLambda(val owner: DialogOwner) : () -> Unit {
    override fun invoke() {
        // The owner must be a DismissableDialog, or this cast throws ClassCastException.
        val onDismiss = (owner as DismissableDialog).onDismiss
        onDismiss.invoke()
    }
}
