/*
 * Shows a bottom sliding dialog with an optional cover image and one button, and reports the
 * user's confirmation to the parent fragment manager as a fragment result. When the view is
 * created, it pads the scroll layout for the navigation bar, loads the image if its argument is
 * present, and wires the button to sendConfirmationResult.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dev.chrisbanes.insetter.applyInsetter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogDenySpecialPromoConfirmationBinding
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class DenySpecialPromoConfirmationDialog : BaseBottomSlidingDialog() {

    private val binding: DialogDenySpecialPromoConfirmationBinding by viewBinding(DialogDenySpecialPromoConfirmationBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_deny_special_promo_confirmation

    // region Lifecycle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutScroll.applyInsetter {
            type(
                navigationBars = true,
            ) {
                padding(bottom = true)
            }
        }
        // If the arguments or the image string are null, the cover is left as laid out.
        arguments
            ?.getString("dialog_deny_special_promo_confirmation.image_uri")
            ?.let { imageUri -> binding.cover.loadImageUrl(imageUri) }
        binding.button.setOnClickListener { view: View ->
            sendConfirmationResult(view)
        }
    }

    // endregion

    // region Private methods

    private fun sendConfirmationResult(view: View) {
        // Only a result listener registered on parentFragmentManager under this same key receives
        // it. The flag sent is always true, no negative result exists, and the dialog does not
        // close itself here.
        parentFragmentManager.setFragmentResult(
            "PromoEventEditDialog.contract_key",
            bundleOf(
                "dialog_deny_special_promo_confirmation.user_confirm" to true,
            ),
        )
    }

    // endregion Private methods

    companion object
}
