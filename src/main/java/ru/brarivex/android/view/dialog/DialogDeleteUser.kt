/*
 * Shows a bottom sliding dialog asking the user to confirm deleting a user, and hands the
 * confirmation to a listener found when the dialog attaches. onAttach looks the listener up and
 * onDetach clears it. onViewCreated wires both buttons and slides the dialog up, and
 * applyBottomInset pads the content above the navigation bar.
 */
package ru.brarivex.android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogDeleteUserBinding
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class DialogDeleteUser : BaseBottomSlidingDialog() {

    private val binding: DialogDeleteUserBinding by viewBinding(DialogDeleteUserBinding::bind)

    private var deleteListener: OnUserDeleteListener? = null

    override fun layoutResId(): Int? = R.layout.dialog_delete_user

    // region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the hosting context; if neither implements the interface,
        // the listener stays null and confirming only closes the dialog.
        deleteListener = parentFragment as? OnUserDeleteListener ?: context as? OnUserDeleteListener
    }

    override fun onDetach() {
        // Cleared so the detached dialog no longer holds a reference to its host.
        deleteListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(this::onDeleteClick)
        binding.cancelButton.setOnClickListener(this::onCancelClick)
        slideUp()
    }

    // endregion

    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Left, top and right padding are set to zero, replacing any padding the layout gave.
        binding.constrainedView.setPadding(
            0,
            0,
            0,
            insets.getInsets(
                WindowInsetsCompat.Type.navigationBars(),
            ).bottom,
        )

        // don't consume insets
        return insets
    }

    // region Private methods

    private fun onDeleteClick(view: View) {
        // Called before close, while the dialog is still attached and the listener is set.
        deleteListener?.deleteUser()
        close()
    }

    private fun onCancelClick(view: View) {
        close()
    }

    // endregion

    companion object

    /**
     * Implemented by the parent fragment or the hosting context to carry out the deletion.
     */
    interface OnUserDeleteListener {
        fun deleteUser()
    }
}
