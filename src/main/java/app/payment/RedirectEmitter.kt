/*
 * Consumes each collected event once and passes an SdkScreenState payload to a
 * RedirectStateHandler for the caller, ignoring any other payload.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

internal class RedirectEmitter<T>(
	private val caller: RedirectActivity
) : FlowCollector<ConsumableEvent<T?>> {
	override suspend fun emit(value: ConsumableEvent<T?>) {
		value.consume { (it as? SdkScreenState)?.let(RedirectStateHandler(caller)) }
	}
}
