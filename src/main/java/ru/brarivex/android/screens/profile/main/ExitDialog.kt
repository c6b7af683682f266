/*
 * Shows a bottom sliding dialog that asks the user to confirm leaving the profile. After the base
 * onViewCreated it binds the buttons and slides up. Confirm publishes an empty fragment result
 * under EXIT_CONFIRM and dismisses, while cancel only dismisses, so the listener receives no
 * result when the user cancels.
 */
package ru.brarivex.android.screens.profile.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogExitBinding
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class ExitDialog : BaseBottomSlidingDialog() {

    val binding by viewBinding(DialogExitBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_exit

    private fun bindListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        setFragmentResult(EXIT_CONFIRM, bundleOf())
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Keeps the content above the system bars by setting its bottom margin to the bottom system
     * inset; the insets are passed on as they were received.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        slideUp()
    }
    companion object {
        const val EXIT_CONFIRM = "confirm_exit"
    }
}
