package app.payment

/**
 * Receives the user's actions from its view.
 */
internal interface Presenter {
    fun handleAction(action: BaseAction)

    fun onAction(action: BaseAction) = handleAction(action)
}
