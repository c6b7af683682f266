package app.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The sheet the payment flow's screens are shown in. Dismissing it ends the flow, so the hosting
 * activity is finished with it.
 */
class SdkFlowBottomSheet : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow opens on the no-card screen: no card of the user's bank is at hand to pay with.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(CONTAINER_ID, NoCardFragment()).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.takeIf { !it.isChangingConfigurations }?.finish()
    }

    companion object {
        /**
         * Id of the container the flow's screens are placed in.
         */
        val CONTAINER_ID: Int = View.generateViewId()
    }
}
