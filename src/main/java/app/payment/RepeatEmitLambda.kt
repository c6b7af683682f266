/*
 * Emits null twice into the given collector, suspending on each emit until the collector accepts
 * it.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

private class RepeatEmitLambda(
    private val flowCollector: FlowCollector<Any?>,
) {
    suspend operator fun invoke() {
        repeat(times = 2) {
            flowCollector.emit(
                value = null,
            )
        }
    }
}
