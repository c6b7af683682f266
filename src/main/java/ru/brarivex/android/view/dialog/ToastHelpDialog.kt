/*
 * Shows a help overlay as an AlertDialog with a custom layout that back presses cannot close; only
 * a tap on the layout dismisses it. onStart stretches the window to full screen and clears its
 * background, so only the layout's own drawing shows.
 */
package ru.brarivex.android.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogToastHelpBinding

class ToastHelpDialog : DialogFragment() {
    private lateinit var binding: DialogToastHelpBinding
    private lateinit var dialog: AlertDialog

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogToastHelpBinding.inflate(LayoutInflater.from(context))

        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.WhiteDialogStyle)

        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(false)


        binding.run {
            layout.setOnClickListener {
                dismiss()
            }
        }

        dialog = dialogBuilder.create()
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog starts, so sizing and background are set here
        // rather than in onCreateDialog.
        getDialog()!!.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


}
