/*
 * A bottom sliding dialog that offers to call a fixed phone number. The first button opens the
 * dialer with that number and then closes, and the second button just closes. Views come from a
 * binding delegate, and slideUp is called only after the click handlers are set.
 */
package ru.brarivex.android.screens.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ChatCallDialogBinding
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class DialogCall : BaseBottomSlidingDialog() {

    // region Fields

    private val binding by createViewBindingDelegate(ChatCallDialogBinding::bind)

    // endregion

    // region onViewCreated

    private fun setupClickListeners() {
        with(binding) {
            firstButton.setOnClickListener {
                // ACTION_DIAL only fills in the dialer, so no CALL_PHONE permission is needed and
                // the user still confirms the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+70000000000")))
                dismiss()
            }

            secondButton.setOnClickListener {
                dismiss()
            }
        }
    }

    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        slideUp()
    }

    // endregion

    // region UI State

    override fun layoutResId(): Int? = R.layout.chat_call_dialog

    // endregion

    companion object
}
