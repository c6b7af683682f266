/*
 * Collects the flow with a RedirectEmitter only while the activity is at least in the given
 * lifecycle state. Collection restarts each time the activity re-enters that state.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

suspend fun <T> RedirectLifecycleCollector(
	context: AppCompatActivity,
	state: Lifecycle.State,
	flow: Flow<ConsumableEvent<T?>>,
	caller: RedirectActivity
) {
	// repeatOnLifecycle suspends until the activity is destroyed, so code after this call runs
	// only then.
	context.repeatOnLifecycle(state) {
		flow.collect(RedirectEmitter(caller))
	}
}
