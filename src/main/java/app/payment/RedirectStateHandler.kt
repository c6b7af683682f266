package app.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

internal class RedirectStateHandler(
    private val activity: RedirectActivity,
) : (ScreenState2) -> Unit {

    /**
     * Only Dismissed starts work; running in lifecycleScope means it is cancelled when the
     * activity is destroyed.
     */
    override fun invoke(state: ScreenState2) {
        if (state is ScreenState2.Dismissed) {
            activity.lifecycleScope.launch(block = RedirectCoroutine(activity))
        }
    }
}
