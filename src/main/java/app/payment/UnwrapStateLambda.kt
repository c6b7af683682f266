package app.payment

/**
 * Only reads loadingStatus from a Loading state and never suspends.
 */
internal class UnwrapStateLambda : suspend (PaymentFlowState.Loading) -> LoadingState {
    override suspend operator fun invoke(state: PaymentFlowState.Loading) = state.loadingStatus
}
