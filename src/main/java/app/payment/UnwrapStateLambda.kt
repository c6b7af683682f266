/*
 * Maps a Loading payment state to its loadingStatus field.
 */
package app.payment

internal class UnwrapStateLambda : suspend (PaymentState.Loading) -> LoadingState {
    override suspend operator fun invoke(state: PaymentState.Loading) = state.loadingStatus
}
