/*
 * Shows a bottom sliding confirmation whose title comes from the arguments bundle. Cancel just
 * closes it, while confirm first posts an empty "result_delete" fragment result and then closes.
 * onViewCreated wires the views and only then calls slideUp. The bottom system inset is applied as
 * a margin on the content layout so the buttons sit above the system bar.
 */
package ru.brarivex.android.screens.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogConfirmDeleteBinding
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class ConfirmDeleteDialog : BaseBottomSlidingDialog() {

  override fun layoutResId(): Int? = R.layout.dialog_confirm_delete
  private val binding by createViewBindingDelegate(DialogConfirmDeleteBinding::bind)

  companion object {

    // The title travels in the arguments bundle, so it survives recreation. Create every
    // instance through here.
    fun newInstance(title: String): ConfirmDeleteDialog {
      val dialog = ConfirmDeleteDialog()
      dialog.arguments = Bundle().also { it.putString("arg_title", title) }
      return dialog
    }
  }

  private fun setupViews() = with (binding) {
    // The "arg_title" key must match the one newInstance writes. Without it, getString yields null
    // and the title shows empty.
    titleView.text = requireArguments().getString("arg_title")
    cancelButton.setOnClickListener { close() }
    confirmButton.setOnClickListener {
      // The result bundle is empty, so a listener on "result_delete" learns only that the user
      // confirmed.
      setFragmentResult("result_delete", bundleOf())
      close()
    }
  }

  override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
    // The insets are returned unchanged after setting the margin.
    return insets
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    slideUp()
  }
}
