/*
 * Collects consumable Boolean events only while the activity is at least in the given lifecycle
 * state, passing each one to a BottomSheetToggleAction for the redirect activity.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

internal class RedirectFlowCollectorLauncher(
    private val activity: AppCompatActivity,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<ConsumableEvent<Boolean>>,
    private val redirectActivity: RedirectActivity,
) {
    /**
     * This suspends until the activity is destroyed. Collection is cancelled when the lifecycle
     * drops below the state and restarts from a new collect when it returns.
     */
    suspend fun launch() = activity.repeatOnLifecycle(lifecycleState) {
        flow.collect(RedirectEventCollector(redirectActivity))
    }

    private class RedirectEventCollector(
        private val redirectActivity: RedirectActivity,
    ) : FlowCollector<ConsumableEvent<Boolean>> {
        /**
         * Each event shows or hides the sheet once.
         */
        override suspend fun emit(value: ConsumableEvent<Boolean>) {
            value.consume(BottomSheetToggleAction(redirectActivity))
        }
    }
}
