/*
 * A bottom sliding dialog that shows a saved GeoAddress taken from its arguments and reports the
 * user's choice back through the Fragment Result API. onViewCreated fills the inputs, the switch
 * and the header texts from the address, wires the two buttons, and then starts the slide-up. Each
 * button publishes a fragment result under its own request key, so the host tells delete from edit
 * by the key it listened for.
 */
package ru.brarivex.android.screens.profile.addresses

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogEditAddressBinding
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class EditAddressDialog : BaseBottomSlidingDialog() {

    private val binding by viewBinding(DialogEditAddressBinding::bind)

    /**
     * Keeps the content above the system bars by setting its bottom margin to the system bottom
     * inset, and returns the insets unchanged.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat) =
        insets.also { binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateFields()
        setupListeners()
        slideUp()
    }

    private fun populateFields() {
        // If the argument is missing, the method returns early and every view keeps its layout
        // default; requireArguments itself throws when the dialog has no arguments bundle at all.
        val address = requireArguments().getSerializableCompat(ARG_ADDRESS, GeoAddress::class.java) ?: return
        with(binding) {
            houseInput.setText(address.flat.orEmpty())
            apartmentInput.setText(address.floor.orEmpty())
            cityInput.setText(address.entrance.orEmpty())
            streetInput.setText(address.comment.orEmpty())
            defaultSwitch.isChecked = address.isSelfHouse
            hintText.text = address.formatStreetWithHouse()
            subtitleText.text = address.city.orEmpty()
        }
    }

    private fun setupListeners() = with(binding) {
        submitButton.setOnClickListener {
            onDeleteClick()
        }
        loadingButton.setOnClickListener {
            onEditClick()
        }
    }

    companion object {
        private const val ARG_ADDRESS = "arg_address"
        private const val REQUEST_KEY_DELETE = "result_delete"
        private const val REQUEST_KEY_EDIT = "result_edit"
    }

    private fun onDeleteClick() {
        setFragmentResult(
            REQUEST_KEY_DELETE,
            bundleOf()
        )
    }

    private fun onEditClick() {
        setFragmentResult(
            REQUEST_KEY_EDIT,
            bundleOf()
        )
    }

    override fun layoutResId(): Int? = R.layout.dialog_edit_address
}
