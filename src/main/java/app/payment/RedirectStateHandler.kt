/*
 * Reacts to screen states by launching RedirectCoroutine in the activity's lifecycle scope, but
 * only for Dismissed; any other state does nothing.
 */
package app.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

internal class RedirectStateHandler(
    private val activity: RedirectActivity,
) : (SdkScreenState) -> Unit {

    override fun invoke(state: SdkScreenState) {
        if (state is SdkScreenState.Dismissed) {
            activity.lifecycleScope.launch(block = RedirectCoroutine(activity))
        }
    }
}
