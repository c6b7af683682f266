/*
 * Shows a bottom sliding dialog that asks the user to confirm deleting the profile. onViewCreated
 * binds the buttons after the base setup and then slides the sheet up. The second button publishes
 * an empty fragment result under "confirm_delete" and closes the dialog, while the first button
 * only closes it. The listening fragment must register for that exact key, which is written here
 * as a literal.
 */
package ru.brarivex.android.screens.profile.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogDeleteProfileBinding
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class DeleteProfileDialog: BaseBottomSlidingDialog(){

    private val binding by viewBinding(DialogDeleteProfileBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_delete_profile

    private fun bindListeners() {
        binding.secondButton.setOnClickListener { onConfirmClick(it) }
        binding.firstButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        setFragmentResult("confirm_delete", bundleOf())
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Adds the system bottom inset as a bottom margin on the content layout and returns the insets
     * unconsumed.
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

    companion object
}
