package app.payment

/**
 * What the session-status screen shows.
 */
sealed class ViewState {
    object LoadingState : ViewState()

    object ErrorState : ViewState()
}
