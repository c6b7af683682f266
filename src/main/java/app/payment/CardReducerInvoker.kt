package app.payment

/**
 * Only reads the text a loading state shows and never suspends.
 */
internal class CardReducerInvoker : suspend (LoadingState) -> UiText? {
    override suspend operator fun invoke(state: LoadingState) = state.text
}
