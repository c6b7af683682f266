package app.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.RedirectActivity

/**
 * Closes the redirect activity once the flow's sheet has been dismissed.
 */
internal class RedirectCoroutine(
    private val activity: RedirectActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
