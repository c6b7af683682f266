/*
 * Collects consumable dismiss events only while the activity is at least in the given lifecycle
 * state. repeatOnLifecycle cancels collection when the activity drops below that state and
 * restarts it on return. Each consumed event runs DismissBottomSheetLambda on the redirect
 * activity.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import spay.sdk.RedirectActivity

private class CollectOnLifecycleLambda(
    private val appCompatActivity: AppCompatActivity,
    private val lifecycleState: Lifecycle.State,
    private val eventFlow: Flow<ConsumableEvent<Boolean>>,
    private val redirectActivity: RedirectActivity,
) {
    suspend operator fun invoke() {
        appCompatActivity.repeatOnLifecycle(
            state = lifecycleState,
        ) {
            eventFlow.collect {
                it.consume(
                    block = DismissBottomSheetLambda(activity = redirectActivity),
                )
            }
        }
    }
}
