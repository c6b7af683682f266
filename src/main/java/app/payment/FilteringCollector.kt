/*
 * Wraps a collector and forwards only outcomes whose state is PaymentState.Loading, dropping every
 * other outcome.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(private val collector: FlowCollector<ScreenOutcome>) : FlowCollector<ScreenOutcome> {

    override suspend fun emit(value: ScreenOutcome) {
        if (value.state is PaymentState.Loading) {
            collector.emit(value)
        }
    }

}
