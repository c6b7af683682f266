/*
 * Shows a sliding bottom dialog for editing delivery details (flat, entrance, floor, intercom,
 * courier comment) through ChangeAddressViewModel. Its mode comes from the arguments: with a
 * serialized GeoAddress it edits that address and allows deleting it, and without one it loads the
 * cart address and saves through submitDelivery. onCreate injects dependencies from the host's
 * component, and onViewCreated then starts observing the view model. Each address emission runs
 * setupInfo, which fills the fields and only then installs the listeners. State emissions drive
 * the loading button, and on exit the dialog publishes "request_closed" with whether a deletion
 * happened.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogChangeAddressBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.screens.profile.ConfirmDeleteDialog
import ru.brarivex.android.util.AddressUtility
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.util.ext.setOnDoneAction
import ru.brarivex.android.util.ext.setOnNextAction
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.FragmentViewBindingDelegate
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.ChangeAddressViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class ChangeAddressDialog : BaseBottomSlidingDialog() {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stops the apartment error background on the first state emission. onViewCreated sets it to
     * the inverse of "isUserIntent", and LiveData reaches viewLifecycleOwner only once it has
     * started, so that value is in place before the first state arrives.
     */
    private var stateReceived = false
    /**
     * Non-null means edit mode. It decides the header click, the delete icon, the save path, the
     * keyboard listener and whether setFieldsEnabled does anything.
     */
    private var address: GeoAddress? = null
    /**
     * Kept so the "result_delete" listener can close the confirmation it opened.
     */
    private var confirmDeleteDialog: ConfirmDeleteDialog? = null
    /**
     * Set once deletion is confirmed and reported under "result_deleted" when the dialog exits.
     */
    private var deleted: Boolean = false
    /**
     * Filled by applyBottomInset and used as the content's bottom margin while the keyboard is
     * open.
     */
    private var insetBottom: Int = 0

    private val bindingDelegate: FragmentViewBindingDelegate<DialogChangeAddressBinding> =
        this.createViewBindingDelegate(DialogChangeAddressBinding::bind)

    override fun layoutResId(): Int? {
        return R.layout.dialog_change_address
    }

    private val binding: DialogChangeAddressBinding
            by bindingDelegate

    /**
     * Lazy because viewModelFactory only exists after injection in onCreate, so it must not be
     * touched earlier.
     */
    private val viewModel: ChangeAddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangeAddressViewModel::class.java)
    }

    companion object {

        /**
         * Puts the dialog in edit mode for the given address.
         */
        fun newInstance(address: GeoAddress): ChangeAddressDialog {
            val dialog = ChangeAddressDialog()
            val bundle = Bundle()
            bundle.putSerializable("arg_address", address)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Leaves out an address, so the dialog works on the cart address. Passing true keeps the
         * first state from marking the apartment field as an error.
         */
        fun newInstanceForUser(isUserIntent: Boolean): ChangeAddressDialog {
            val dialog = ChangeAddressDialog()
            val bundle = Bundle()
            bundle.putBoolean("isUserIntent", isUserIntent)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun addKeyboardListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            onGlobalLayout()
        }
    }

    private fun onGlobalLayout() {
        val visibleFrame = Rect()
        binding.root.getWindowVisibleDisplayFrame(visibleFrame)
        // Example: root height 2000 and visible bottom 1200 give 800, which exceeds 126. The clear
        // icon is hidden and the content is raised by the system bottom inset.
        val heightDiff = binding.root.rootView.height - visibleFrame.bottom
        // A large difference means the keyboard is shown
        if (heightDiff > 126) {
            binding.clearIcon.visibility = View.GONE
            binding.contentLayout.setMargins(bottom = insetBottom)
        } else {
            binding.clearIcon.visibility = View.VISIBLE
            binding.contentLayout.setMargins(bottom = 0)
        }
    }

    private fun checkScreenState(state: ScreenState) {
        // The result is published and the dialog dismissed, but the loading update below still
        // runs for this state.
        if (state is ScreenState.Exit) {
            val bundle = Bundle()
            bundle.putBoolean("result_deleted", deleted)
            setFragmentResult("request_closed", bundle)
            dismiss()
        }
        val isLoading = state is ScreenState.Loading
        binding.loadingButton.updateLoading(isLoading, binding.loadingIndicator.root)
        // Marks the apartment field red only when loading has finished, saving is disabled and an
        // earlier state was already seen.
        if (!isLoading && viewModel.getSaveEnabled().value == false && stateReceived) {
            binding.apartmentLayout.background = AppCompatResources.getDrawable(
                binding.root.context,
                R.drawable.edit_text_error_background
            )
        }
        stateReceived = true
    }

    private fun observeViewModel() {
        address = arguments?.getSerializableCompat("arg_address", GeoAddress::class.java)
        // Without an argument address the view model fetches the cart address; otherwise it is
        // seeded with the passed one.
        if (address == null) {
            viewModel.loadCartAddress()
        } else {
            viewModel.setAddress(address!!)
        }
        viewModel.getAddress().observe(viewLifecycleOwner) {
            setupInfo(it!!)
        }
        viewModel.getState().observe(viewLifecycleOwner) {
            checkScreenState(it)
        }
        viewModel.getActionEvent().observe(viewLifecycleOwner) {
            // Only a true event opens the delivery selection screen through the flow router.
            if (it) {
                navigateToSelection()
            }
        }
    }

    private fun navigateToSelection() {
        val screen = Screens.selectDeliveryScreen(false)
        router.navigateTo(screen)
    }

    private fun setListeners() = with(binding) {
        // In cart mode a header tap closes this dialog and opens AddressSelectionDialog instead.
        if (address == null) {
            headerLayout.setOnClickListener {
                onCloseClick()
            }
        }

        loadingButton.setOnClickListener {
            onSaveClick()
        }
        // Turning the switch on also clears any apartment error background, because those fields
        // are then emptied and disabled.
        saveSwitch.setOnCheckedChangeListener { _, isChecked ->
            setFieldsEnabled(isChecked)
            if (isChecked) {
                apartmentLayout.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.edit_text_background
                )
            }
        }

        // IME "next" moves focus flat → entrance → floor → intercom → comment, and "done" on the
        // comment hides the keyboard.
        flatEditText.setOnNextAction { entranceEditText.requestFocus() }
        entranceEditText.setOnNextAction { floorEditText.requestFocus() }
        floorEditText.setOnNextAction { intercomEditText.requestFocus() }
        intercomEditText.setOnNextAction { courierCommentEditText.requestFocus() }
        courierCommentEditText.setOnDoneAction {
            KeyboardUtils.hideKeyboardInDialog(dialog)
        }

        // Each field forwards its text to a view model setter on every change, including
        // programmatic setText calls made after these watchers are attached.
        floorEditText.doOnTextChanged { text, _, _, _ -> viewModel.setStreet(text) }
        entranceEditText.doOnTextChanged { text, _, _, _ -> viewModel.setEntrance(text) }
        courierCommentEditText.doOnTextChanged { text, _, _, _ -> viewModel.setNormalizedTitle(text) }
        flatEditText.doOnTextChanged { text, _, _, _ ->
            viewModel.setFloor(text)
            // The error background is cleared only for edits made while the field has focus, not
            // for text filled in by code.
            if (flatEditText.isFocused)
                binding.apartmentLayout.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.edit_text_background
                )
        }
        intercomEditText.doOnTextChanged { text, _, _, _ -> viewModel.setHouse(text) }

        // The delete icon works only in edit mode, where there is an address to delete.
        address?.let {
            clearIcon.setOnClickListener { onDeleteClick() }
        }
        // On a "result_delete" result the dialog marks the deletion, closes the confirmation and
        // asks the view model to delete, which is expected to lead to the Exit state.
        setFragmentResultListener("result_delete") { _, _ ->
            deleted = true
            confirmDeleteDialog?.close()
            viewModel.deleteAddress()
        }
    }

    private fun onDeleteClick() {
        // The confirmation shows the street and house, or an empty string if there is no address.
        confirmDeleteDialog =
            ConfirmDeleteDialog.newInstance(address?.formatStreetWithHouse().orEmpty())
        confirmDeleteDialog!!.show(parentFragmentManager, "confirm_delete_dialog")
    }

    private fun onCloseClick() {
        dismiss()
        openAddressSelectionDialog()
    }

    private fun onSaveClick() {
        // Edit mode updates the existing address; cart mode submits delivery details.
        if (address != null) {
            viewModel.editAddress()
        } else {
            viewModel.submitDelivery()
        }
    }

    private fun setupInfo(address: GeoAddress) = with(binding) {
        // Fields are filled before setListeners runs, so on the first emission these setText calls
        // don't reach the text watchers.
        flatEditText.setText(address.flat.orEmpty())
        floorEditText.setText(address.floor.orEmpty())
        entranceEditText.setText(address.entrance.orEmpty())
        intercomEditText.setText(address.intercom.orEmpty())
        courierCommentEditText.setText(address.comment.orEmpty())
        saveSwitch.isChecked = address.isSelfHouse

        titleText.text = address.formatStreetWithHouse()
        subtitleText.text = AddressUtility.formatAddress(address, requireContext())
            .ifEmpty { address.city.orEmpty() }

        // Focus starts on the flat field only when it is empty and the address is not a private
        // house.
        if (address.flat.isNullOrEmpty() && !address.isSelfHouse)
            flatEditText.requestFocus()
        // The private-house switch is shown and usable only in cart mode.
        selfHouseLayout.isVisible = this@ChangeAddressDialog.address == null
        saveSwitch.isEnabled = this@ChangeAddressDialog.address == null
        setListeners()
        setFieldsEnabled(address.isSelfHouse)
    }

    private fun openAddressSelectionDialog() {
        val dialog: BaseDialogFragment = AddressSelectionDialog.newInstance()
        dialog.show(parentFragmentManager, "SelectTypeDeliveryWithListDialog")
    }

    private fun setFieldsEnabled(state: Boolean) {
        // Does nothing in edit mode. In cart mode, true means a private house: the apartment
        // fields are disabled and cleared, while false restores them from the view model's current
        // address.
        if (address != null) return
        with(binding) {
            apartmentLayout.isEnabled = !state
            houseLayout.isEnabled = !state
            entranceLayout.isEnabled = !state
            commentLayout.isEnabled = !state

            if (state) {
                // The watchers are already attached, so clearing also sends the empty values to
                // the view model.
                flatEditText.setText(null)
                entranceEditText.setText(null)
                floorEditText.setText(null)
                intercomEditText.setText(null)
            } else {
                val savedAddress = viewModel.getAddress().value
                savedAddress?.let {
                    flatEditText.setText(it.flat)
                    entranceEditText.setText(it.entrance)
                    floorEditText.setText(it.floor)
                    intercomEditText.setText(it.intercom)
                }
            }
            // The view model is told the chosen mode after the fields change.
            viewModel.setDefault(state)
        }
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat) = insets.apply {
        val systemInsets = Dimens.getSystemInsets(insets)
        // Only the bottom system inset is stored; the insets are returned unchanged.
        insetBottom = systemInsets.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection uses MainComponent when the host provides it, otherwise CartComponent, and
        // happens before super.onCreate.
        when {
            isHostInstance(MainComponent::class.java) ->
                requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) ->
                requireComponent(CartComponent::class.java).inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // A touch on empty content moves focus to the container, taking it from the text fields,
        // and consumes the touch.
        binding.contentLayout.setOnTouchListener { _, _ ->
            binding.contentLayout.requestFocus()
            true
        }

        // Pads the content's bottom by the system bar and IME insets.
        binding.contentLayout.applyInsetter {
            type(true, true) {
                padding(false, false, false, true)
            }
            placeSlidingContent()
        }
        arguments?.let {
            stateReceived = !it.getBoolean("isUserIntent")
        }
        slideUp()
        // The keyboard listener is added only in edit mode, the only mode with a clear icon to
        // hide.
        if (address != null) addKeyboardListener()
    }
}
