/*
 * Shows a bottom sheet where the user picks one cancellation reason for an order, may add a
 * comment, and submits through OrderCancelDialogViewModel. The order id comes from the arguments
 * set by newInstance and is read in onCreate, after injection has supplied the view model factory.
 * Reason buttons are built from cancelReasons and kept single-select through their activated
 * state. The cancel button is enabled by the chosen reason and, for the last reason, by the
 * comment text. The observed LiveData values drive the loading overlay, the title, the snackbars
 * and closing.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCancelOrderBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.OrderCancelDialogViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class CancelOrderDialog : BaseBottomSlidingDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val bindingDelegate = createViewBindingDelegate { DialogCancelOrderBinding.bind(it) }

    private val binding by bindingDelegate

    override fun layoutResId() = R.layout.dialog_cancel_order

    /**
     * Read from the arguments in onCreate; submitCancel asserts it is non-null with !!.
     */
    private var orderId: Int? = null

    /**
     * True while the last, free-form reason is selected; only then does typing change whether
     * cancelButton is enabled.
     */
    private var otherReasonSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its lazy initializer uses
        // viewModelFactory.
        requireComponent(MainComponent::class.java).inject(this)
        // The also block runs only when the arguments bundle is null: it shows the error, closes
        // the dialog and leaves orderId at -1. A bundle that lacks the key gives 0 from getInt.
        orderId = arguments?.getInt(KEY_ORDER_ID) ?: -1.also {
            showErrorSnackBar(R.string.error)
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupReasonInput()
        slideUp()
    }

    /**
     * Created on first access, which is observeViewModel in onViewCreated.
     */
    private val viewModel: OrderCancelDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OrderCancelDialogViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.apply {
            cancelReasons.observe(viewLifecycleOwner) { cancelReasons ->
                val inflater = LayoutInflater.from(context)
                // Holds the currently activated button, so activating another one deactivates it.
                var previousButton: Button? = null

                cancelReasons.forEachIndexed { index, cancelReason ->
                    val button = inflater.inflate(
                        R.layout.custom_button,
                        binding.root,
                        false
                    ) as Button

                    button.apply {
                        val container = binding.flexBox
                        text = cancelReason.reasonDescription
                        setOnClickListener {
                            // The last reason is free-form: focus the comment field
                            if (index == cancelReasons.lastIndex && !it.isActivated) {
                                binding.userReasonEditText.apply {
                                    requestFocus()
                                    ContextCompat.getSystemService(
                                        button.context,
                                        InputMethodManager::class.java
                                    )?.showSoftInput(
                                        this,
                                        InputMethodManager.SHOW_IMPLICIT
                                    )
                                    otherReasonSelected = true
                                    binding.cancelButton.isEnabled = text?.isNotBlank() == true
                                }
                            }
                            // Example with reasons A, B, Other: tapping B activates it and enables
                            // cancel. Tapping Other with an empty comment deactivates B and
                            // disables cancel. Typing then re-enables it through the TextWatcher.
                            // Tapping the already active button changes nothing.
                            if (it != previousButton) {
                                previousButton?.isActivated = false
                                this.isActivated = true
                                previousButton = button
                                if (index != cancelReasons.lastIndex) {
                                    binding.cancelButton.isEnabled = true
                                    otherReasonSelected = false
                                }
                            }
                        }
                        container.addView(this)
                    }
                }
                // Called after all reason buttons are in flexBox, so placement sees the full set.
                placeSlidingContent()
            }

            cancelProgress.observe(viewLifecycleOwner) { isFinished ->
                if (isFinished == true) {
                    showSuccessSnackBar(R.string.order_cancelled)
                    close()
                    parentFragmentManager.setFragmentResult("cancel_complete", bundleOf())
                }
            }

            getState().observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ScreenState.Default -> {
                        setLoading(false)
                    }

                    is ScreenState.Loading -> {
                        setLoading(true)
                    }

                    is ScreenState.Exit -> {
                        close()
                    }

                    is ScreenState.Error -> {
                        // An Error without a throwable clears the shown error instead.
                        state.throwable?.let {
                            showException(it)
                        } ?: hideError()
                    }

                    else -> {}
                }
            }

            cancelSuccess.observe(viewLifecycleOwner) { result ->
                if (result == true) {
                    binding.titleText.text = getString(R.string.cancellation_in_progress)
                    setLoading(true)
                }
                if (result == false) {
                    binding.titleText.text = getString(R.string.can_not_cancel_order)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * The loading indicator and the dialog container are never shown together.
     */
    private fun setLoading(value: Boolean) {
        binding.apply {
            loadingIndicator.root.isVisible = value
            containerDialog.isGone = value
        }
    }

    private fun setupReasonInput() {
        binding.apply {
            cancelButton.setOnClickListener {
                // Submits for the first activated child only, sending its label as the reason
                // description. With no reason activated, the click does nothing.
                flexBox.children.forEach {
                    if (it.isActivated) {
                        val cancelReason = (it as Button).text.toString()
                        val cancelMessage = userReasonEditText.text?.toString()

                        // A null Editable sends a null comment; otherwise the text is sent as is,
                        // even when empty.
                        if (cancelMessage == null) {
                            viewModel.submitCancel(
                                orderId = orderId!!,
                                reasonDescription = cancelReason,
                                userComment = null,
                            )
                        } else {
                            viewModel.submitCancel(
                                orderId = orderId!!,
                                reasonDescription = cancelReason,
                                userComment = cancelMessage,
                            )
                        }
                        return@setOnClickListener
                    }
                }
            }

            userReasonEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // While a reason other than the last is selected, the text has no effect on the
                // cancel button.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (otherReasonSelected) {
                        binding.cancelButton.isEnabled = s?.isNotBlank() == true
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun showSuccessSnackBar(@StringRes strId: Int) {
        // Anchored to the parent fragment when there is one, otherwise to this dialog.
        CustomSnackBar.showResource(parentFragment ?: this, strId)
    }

    private fun showErrorSnackBar(@StringRes strId: Int) {
        CustomSnackBar.showResourceStandard(parentFragment ?: this, strId, 0)
    }

    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // While the keyboard is open, the scroll view is padded by its height and scrolled to the
        // bottom. Otherwise the padding falls back to the navigation bar height.
        if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) {
            binding.scrollView.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            placeSlidingContent()
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        } else {
            placeSlidingContent()
            binding.scrollView.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }


        // The insets are returned without being consumed.
        return insets
    }

    companion object {

        /**
         * The id travels in the arguments, which the fragment manager restores when it recreates
         * the dialog.
         */
        fun newInstance(orderId: Int): CancelOrderDialog {
            val args = Bundle().apply {
                putInt(KEY_ORDER_ID, orderId)
            }
            val dialog = CancelOrderDialog()
            dialog.arguments = args
            return dialog
        }

        private const val KEY_ORDER_ID = "OrderId"
    }

}
