/*
 * Shows a bottom sliding dialog where the user enters a card number, expiry date and CVV, and
 * sends the entered card to the parent fragment. Text watchers pass raw input to
 * AddNewCardViewModel. Its CardDetails and focus requests come back through LiveData and drive the
 * error backgrounds, the messages, the focus and the submit button. The parent must implement
 * ParentScreenState, and its ScreenState switches the loading and cancelable state. Submit posts
 * the card under DIALOG_RESULT_KEY, and every destruction of the view posts a null card under the
 * same key.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogAddNewCardBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getRealDisplayHeight
import ru.brarivex.android.util.ext.setOnDoneAction
import ru.brarivex.android.util.ext.setOnNextAction
import ru.brarivex.android.util.fragments_communication.ParentScreenState
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.AddNewCardViewModel
import ru.brarivex.android.viewmodels.states.CardDetails
import ru.brarivex.android.viewmodels.states.CardDetails.RequestFocus
import ru.brarivex.android.viewmodels.states.ScreenState

class AddNewCardDialog : BaseBottomSlidingDialog() {

    companion object {
        /**
         * Use this factory so the merchant is in the arguments, because getMerchant throws without
         * it; price is optional and falls back to 0.
         */
        fun create(merchant: String, price: Int): AddNewCardDialog {
            return AddNewCardDialog().apply {
                arguments = bundleOf(
                    EXTRA_MERCHANT to merchant,
                    EXTRA_PRICE to price,
                )
            }
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_add_new_card

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by createViewBindingDelegate(DialogAddNewCardBinding::bind)

    /**
     * Lazy because viewModelFactory exists only after the injection in onCreate; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel: AddNewCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddNewCardViewModel::class.java]
    }

    /**
     * The cast is checked on first use, which is observeViewModel, so a wrong parent makes the
     * dialog fail as soon as its view is created.
     */
    private val parentScreenState: ParentScreenState by lazy {
        parentFragment as? ParentScreenState
            ?: throw IllegalStateException("The parent fragment must implement ParentScreenState interface")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate. If the host matches neither component,
        // nothing is injected and the first read of viewModel throws.
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields are filled before the text watchers are attached, so these setText calls don't
        // send the restored values back into the view model.
        populateFields()
        setupListeners()
        observeViewModel()
        slideUp()
    }

    /**
     * Example: screen 2000 and top inset 100 give requiredHeight 1900. With card content 1000 and
     * keyboard 700, 1900 >= 1700, so the padding is 700. A keyboard of 1000 gives 1900 < 2000, so
     * the padding becomes 1900 - 1000 = 900. With no keyboard, only the system bottom inset is
     * used.
     */
    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val keyboardHeight = Dimens.getBottomInset(insets)
        val screenHeight = getRealDisplayHeight()
        val requiredHeight = screenHeight - Dimens.topInsetPlus(insets, 0)
        // The current bottom padding is subtracted so only the card's content height is compared
        // against the free space.
        val cardHeight = binding.cardLayout.height - binding.contentLayout.paddingBottom
        val initialPaddingBottom = binding.contentLayout.paddingBottom
        // Keep the keyboard height as padding only while the card still fits above the keyboard
        var paddingBottom = if (keyboardHeight > 0 && requiredHeight >= cardHeight + keyboardHeight) {
            keyboardHeight
        } else if (keyboardHeight > 0) {
            requiredHeight - keyboardHeight
        } else {
            Dimens.bottomInsetPlus(insets, 0)
        }
        binding.contentLayout.setPadding(
            binding.contentLayout.paddingLeft,
            binding.contentLayout.paddingTop,
            binding.contentLayout.paddingRight,
            paddingBottom,
        )
        // Re-placing only when the padding changed avoids repeated layout passes on inset events
        // that change nothing.
        if (initialPaddingBottom != paddingBottom)
            placeSlidingContent()
        return super.applyBottomInset(view, insets)
    }

    override fun onDestroyView() {
        // A null card is posted here even after a submit, so the parent's listener must accept
        // null.
        parentFragmentManager.setFragmentResult(
            DIALOG_RESULT_KEY, bundleOf(
                RESULT_EXTRA_CARD to null
            )
        )
        parentScreenState.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    private fun observeViewModel() {
        with(viewModel) {
            parentScreenState.observeWithLifecycle(viewLifecycleOwner,
            ::checkScreenState)
            getFocusRequests().observe(viewLifecycleOwner, ::changeFocus)
            getDetails().observe(viewLifecycleOwner, ::updateView)
        }
    }

    /**
     * While loading, the dialog can't be cancelled and the button shows progress. Once loading
     * ends, the button is enabled only if the current details are valid, and an Error state shows
     * its throwable only when one is present.
     */
    private fun checkScreenState(screenState: ScreenState) {
        val isLoading = screenState is ScreenState.Loading
        isCancelable = !isLoading
        binding.submitButton.updateLoading(
            isLoading,
            binding.loadingView.root
        )

        if (!isLoading) {
            binding.submitButton.isEnabled = viewModel.getDetails().value?.isValid == true
        }

        if (screenState is ScreenState.Error) {
            screenState.throwable?.let {
                showException(it)
            }
        }
    }

    /**
     * Any other focus request is ignored, but the content is still re-placed because its height
     * may have changed.
     */
    private fun changeFocus(focus: RequestFocus) {
        when (focus) {
            RequestFocus.Date -> binding.etCardDate.requestFocus()
            RequestFocus.Cvv -> binding.etCardCvv.requestFocus()
            RequestFocus.End -> dismissKeyboard()
            else -> {}
        }
        placeSlidingContent()
    }

    private fun updateView(details: CardDetails) {
        val cardNumberError = CardDetails.Error.CardNumber in details.errors
        val dateError = CardDetails.Error.Date in details.errors
        val cvvError = CardDetails.Error.Cvv in details.errors

        with(binding) {
            // A true argument to getErrorBackground means no error, hence the negations.
            etCardCvv.setBackgroundResource(getErrorBackground(!cvvError))
            etCardDate.setBackgroundResource(getErrorBackground(!dateError))
            // A card number error is shown on bottomLayout rather than on the number field itself.
            bottomLayout.setBackgroundResource(getErrorBackground(!cardNumberError))

            binding.errorCardDetails.text = buildErrorMessage(details.errors)

            // errorCardDetails covers only date and CVV errors; the number error has its own view.
            errorCardDetails.isVisible = dateError || cvvError
            errorNumber.isVisible = cardNumberError

            submitButton.isEnabled = details.isValid
        }
        placeSlidingContent()
    }

    private fun setupListeners() = with(binding) {
        addTextWatchers()
        setupFocusListeners()
        setupNextClickListeners()

        saveCheckBox.setOnCheckedChangeListener { _, checked ->
            viewModel.setSaveCard(checked)
        }

        // Clearing goes through the masked listener, so the view model gets an empty number and
        // the clear button is hidden.
        btnClearText.setOnClickListener { etCardNumber.setText("") }

        // Toggling the checkbox fires its own listener, which updates setSaveCard.
        footerText.setOnClickListener { saveCheckBox.isChecked = !saveCheckBox.isChecked }

        submitButton.setOnClickListener { onSubmitClick() }
    }

    private fun setupNextClickListeners() = with(binding) {
        etCardNumber.setOnNextAction { etCardDate.requestFocus() }
        etCardDate.setOnNextAction { etCardCvv.requestFocus() }
        etCardCvv.setOnDoneAction { dismissKeyboard() }
    }

    /**
     * Each field is validated when it loses focus, not on every keystroke.
     */
    private fun setupFocusListeners() = with(binding) {
        etCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateCardNumber()
        }
        etCardDate.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateDate()
        }
        etCardCvv.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateCvv()
        }
    }

    /**
     * Returns the CVV watcher, which setupListeners discards.
     */
    private fun addTextWatchers(): TextWatcher {
        val onCardNumberChangedListener =
            MaskedTextChangedListener.ValueListener { _, extractedValue, _ ->
                val result = extractedValue.replace("[^0-9]".toRegex(), "")
                viewModel.onCardNumberChanged(result)
                binding.btnClearText.isVisible = result.isNotBlank()
            }

        binding.etCardNumber.addTextChangedListener(
            MaskedTextChangedListener(
                format = "[0000] [0000] [0000] [0000]",
                field = binding.etCardNumber,
                valueListener = onCardNumberChangedListener,
            )
        )

        // The formatted value, slash included, is passed on, not the extracted digits.
        val onDateChangedListener = MaskedTextChangedListener.ValueListener { _, _, value ->
            viewModel.onDateChanged(value)
        }

        binding.etCardDate.addTextChangedListener(
            MaskedTextChangedListener(
                format = "[00]/[00]",
                field = binding.etCardDate,
                valueListener = onDateChangedListener,
            )
        )

        // CVV has no mask; the whole text is sent after each change.
        val onCvvChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onCvvChanged(s.toString())
            }
        }

        binding.etCardCvv.addTextChangedListener(onCvvChangedListener)

        return onCvvChangedListener
    }

    private fun populateFields() {
        // Without current details nothing is filled, not even the submit title.
        val details = viewModel.getDetails().value ?: return
        // A missing price or a price of 0 shows the generic pay title instead of the amount.
        val price = arguments?.getInt(EXTRA_PRICE) ?: 0
        val submitTitle =
            if (price > 0) getString(R.string.payment_of, price) else getString(R.string.pay)
        with(binding) {
            etCardNumber.setText(details.number)
            etCardDate.setText(details.date)
            etCardCvv.setText(details.cvv)
            submitButton.setText(submitTitle)
            saveCheckBox.isChecked = details.addCard
        }
    }

    private fun getErrorBackground(state: Boolean): Int {
        return if (state) {
            R.drawable.bg_input_default
        } else R.drawable.bg_input_error
    }

    /**
     * Clearing CVV focus triggers validateCvv through its focus listener; focus then moves to the
     * checkbox so no field keeps it.
     */
    private fun dismissKeyboard() = with(binding) {
        KeyboardUtils.hideKeyboardInDialog(dialog)
        etCardCvv.clearFocus()
        saveCheckBox.requestFocus()

        placeSlidingContent()
    }

    /**
     * The date message is on the first line and the CVV message on the second. trim drops the
     * separating newline when only one of them is present, e.g. only a CVV error yields just its
     * text.
     */
    private fun buildErrorMessage(errors: Set<CardDetails.Error>): String {
        val sb = StringBuilder()

        sb.append(errors.firstOrNull { it == CardDetails.Error.Date }?.let {
            getString(
                it.resource
            )
        } ?: "")
        sb.append("\n")
        sb.append(errors.firstOrNull { it == CardDetails.Error.Cvv }?.let { getString(it.resource) }
            ?: "")
        return sb.toString().trim()
    }

    private fun getMerchant(): String {
        // Throws IllegalArgumentException if the dialog was created without a merchant.
        return requireNotNull(requireArguments().getString(EXTRA_MERCHANT)) {
            "merchant cannot be null"
        }
    }

    private fun onSubmitClick() {
        // The card is only posted here; this method does not dismiss the dialog.
        val card = viewModel.createPaymentCard(getMerchant())
        parentFragmentManager.setFragmentResult(
            DIALOG_RESULT_KEY,
            bundleOf(RESULT_EXTRA_CARD to card)
        )
    }
}

const val EXTRA_MERCHANT = "AddNewCardDialog.extra.merchant"
const val EXTRA_PRICE = "AddNewCardDialog.extra.price"

const val RESULT_EXTRA_CARD = "AddNewCardDialog.result.card"

/**
 * The parent listens under this key for both the submitted card and the null posted on
 * destruction.
 */
const val DIALOG_RESULT_KEY = "AddNewCardDialog.result_key"
