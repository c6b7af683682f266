/*
 * Shows or hides the SDK flow bottom sheet from a Boolean. Each call runs while locked on the
 * activity, so concurrent calls on the same activity run one at a time.
 */
package app.payment

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import spay.sdk.RedirectActivity

// Adds the SDK flow bottom sheet when it is not shown yet, or dismisses the first fragment if it is that sheet.
class BottomSheetToggleAction(private val activity: RedirectActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val fragmentActivity: FragmentActivity = activity
        synchronized(fragmentActivity) {
            if (show) {
                val list = activity.supportFragmentManager.fragments
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        activity.supportFragmentManager.beginTransaction()
                            .add(SdkFlowBottomSheet(), "SdkFlowBottomSheetDialogFragment").commit()
                        break
                    }
                    // An existing sheet ends the scan with no transaction. The add above runs only
                    // once every fragment has been checked.
                    if (iterator.next() is SdkFlowBottomSheet) break
                }
            } else {
                val list = activity.supportFragmentManager.fragments
                // Only index 0 is checked. An empty list, or any other first fragment, gives null
                // here, so nothing is dismissed.
                var fragment: BottomSheetDialogFragment? = list.getOrNull(0) as? SdkFlowBottomSheet
                fragment?.dismiss()
            }
        }
    }
}
