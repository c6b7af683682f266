/*
 * Base for flow operators that read an upstream flow and emit through the abstract r. collect
 * avoids a channel when capacity is OPTIONAL_CHANNEL and the added context keeps the caller's
 * dispatcher. Otherwise it falls back to ChannelFlow, whose producer reaches r through collectTo
 * with a SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class ChannelFlowOperator<S, T>(
    flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Holds the upstream flow given to the constructor.
     */
    @JvmField
    protected val d: Flow<S> = flow

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path: no channel is needed, so collect directly while the dispatcher stays the same
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val originContextInterceptor = coroutineContext[ContinuationInterceptor]
            val newContext = coroutineContext + context
            // The operator's context adds nothing new, so r runs directly in the caller's
            // coroutine.
            if (newContext == coroutineContext) {
                return r(collector)
            }
            // Only non-dispatcher elements differ, so the context switches without a dispatch.
            if (newContext[ContinuationInterceptor] == originContextInterceptor) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Any other case, such as an explicit capacity or a different dispatcher, goes through a
        // channel.
        super.collect(collector)
    }

    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext)) { r(it) }

    protected abstract suspend fun r(collector: FlowCollector<T>)

    override suspend fun collectTo(scope: ProducerScope<T>) =
        r(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"
}
