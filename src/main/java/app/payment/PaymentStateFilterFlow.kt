/*
 * Flow over a StateFlow of outcomes that routes every collector through FilteringCollector, so
 * collectors receive only Loading states.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PaymentStateFilterFlow(
    private val upstream: StateFlow<ScreenOutcome>
) : Flow<ScreenOutcome> {

    override suspend fun collect(collector: FlowCollector<ScreenOutcome>) {
        val filterCollector = FilteringCollector(collector)
        // A StateFlow never completes, so this suspends until the collecting coroutine is
        // cancelled.
        upstream.collect(filterCollector)
    }

}
