/*
 * Adapts a flow of screen outcomes into a flow of loading states by casting each outcome's state
 * to PaymentState.Loading and re-emitting it in the same order.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class LoadingStateFlow(
    private val notLoadingState: Flow<ScreenOutcome>,
) : Flow<PaymentState.Loading> {
    override suspend fun collect(collector: FlowCollector<PaymentState.Loading>) {
        notLoadingState.collect { resultState ->
            collector.emit(
                value = resultState.state as PaymentState.Loading
            )
        }
    }
}
