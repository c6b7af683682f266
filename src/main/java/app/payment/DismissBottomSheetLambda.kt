/*
 * Boolean callback: on true, dismisses the activity's last fragment if it is a
 * BaseBottomSheetFragment. On false, or with no fragments, nothing happens.
 */
package app.payment

import spay.sdk.RedirectActivity

class DismissBottomSheetLambda(
        private val activity: RedirectActivity
) : (Boolean) -> Unit {

    override fun invoke(status: Boolean) {
        if (status) {
            if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                (activity.supportFragmentManager.fragments.last() as? BaseBottomSheetFragment)?.dismiss()
            }
        }
    }

}
