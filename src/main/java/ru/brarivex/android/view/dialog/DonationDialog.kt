/*
 * A bottom sliding dialog where the user picks a donation amount and a payment method, then pays
 * for the given order. onViewCreated reads the order id and donation type from the arguments,
 * wires the view model observers, the input listeners and the method list, and then starts the
 * view model. The view model sends back offer amounts, payment methods, titles, screen states and
 * payment actions. The dialog renders these and opens the matching payment screen or SDK flow.
 * Every successful path ends in onPaymentSuccess, which posts a fragment result to the parent and
 * closes. The pay button's enabled state is recomputed in several listeners from the view model's
 * amount and method checks.
 */
package ru.brarivex.android.view.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogDonationBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.setOnDoneAction
import ru.brarivex.android.util.fragments_communication.ParentScreenState
import ru.brarivex.android.view.activity.PaymentActivity
import ru.brarivex.android.view.adapter.PaymentListAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.component.EditTextCompat
import ru.brarivex.android.viewmodels.DonationViewModel
import ru.brarivex.android.viewmodels.DonationViewModel.PaymentAction
import ru.brarivex.android.viewmodels.states.ScreenState
import taldavel.sdk.sberpaysdk.domain.SberbankOnlineManager
import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult
import timber.log.Timber

class DonationDialog : BaseBottomSlidingDialog(), ParentScreenState {

    companion object {
        /**
         * The keys "OrderId" and "DonationType" must match the reads in onViewCreated. The type is
         * stored by its enum name and restored with valueOf, so renaming a constant breaks
         * restoring existing arguments.
         */
        fun newInstance(orderId: Int, donationType: DonationType) = DonationDialog().apply {
            arguments = Bundle().apply {
                putInt("OrderId", orderId)
                putString("DonationType", donationType.name)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var flowRouter: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onViewCreated first touches viewModel. That order matters
        // because viewModelFactory is lateinit and the lazy viewModel needs it.
        requireComponent(MainComponent::class.java).inject(this)
    }

    override fun layoutResId() = R.layout.dialog_donation
    private val binding by createViewBindingDelegate(DialogDonationBinding::bind)

    /**
     * If the parent fragment does not implement ParentScreenState, the call is dropped and the
     * body is never registered.
     */
    override fun observeWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        body: (ScreenState) -> Unit,
    ) {
        (parentFragment as? ParentScreenState)?.observeWithLifecycle(lifecycleOwner, body)
    }

    override fun removeObservers(lifecycleOwner: LifecycleOwner) {
        (parentFragment as? ParentScreenState)?.removeObservers(lifecycleOwner)
    }

    private val viewModel: DonationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DonationViewModel::class.java]
    }

    private val paymentListAdapter: PaymentListAdapter by lazy {
        // Choosing a method only enables the pay button when the view model already holds an
        // amount, so a method alone is not enough.
        PaymentListAdapter { method ->
            viewModel.selectPaymentMethod(method)
            binding.button.isEnabled = viewModel.hasAmount()
        }
    }

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The layout is inflated once with the root as parent, which gives it layout params, but it is
     * not attached there. onOfferClicked and setupListeners use it for every type, yet it is added
     * to the offers row only for TO_COURIER.
     */
    private val customDonationHolder: FrameLayout by lazy {
        inflater.inflate(R.layout.custom_donation,
            binding.root, false) as FrameLayout
    }

    private val customDonationEditTextView: EditTextCompat by lazy {
        customDonationHolder.findViewById<EditTextCompat>(R.id.edit_text_donation)!!
    }

    private val customDonationHintPic: ImageView by lazy {
        customDonationHolder.findViewById<ImageView>(R.id.primary_donation_arrow)!!
    }

    private val sPaySdk: SPaySdkApp = SPaySdkApp.getInstance()

    private var orderId: Int? = null

    /**
     * thanksString starts empty and is replaced by titles.thanks. onPaymentSuccess hands it to the
     * parent.
     */
    private var thanksString: String? = ""

    private var donationType: DonationType? = null

    /**
     * This holds the offer button currently shown as activated. It is null while nothing is chosen
     * or after the custom amount field takes focus.
     */
    private var selectedButton: Button? = null

    /**
     * The launcher is registered as a field, during construction, because the Activity Result API
     * requires registration before the fragment is started. Every PaymentActivity launch returns
     * here.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        onPaymentActivityResult(activityResult)
    }

    private fun observeViewModel() = viewModel.run {
        offerIds.observe(viewLifecycleOwner) { offers ->
            val margin = resources.getDimension(R.dimen.element_horizontal_margin).toInt()
            val totalWidth = binding.offersButtonsHolder.width
            // Courier donations reserve one extra slot for the custom amount field. For example,
            // with a width of 1000, a margin of 16 and 3 offers plus the field, maxItems is 4 and
            // newWidth is (1000 - 48) / 4 = 238.
            val maxItems =
                if (donationType == DonationType.TO_COURIER) offers.size + 1 else offers.size
            val newWidth = (totalWidth - margin * (maxItems - 1)) / maxItems
            // A single params object is built here and then assigned to every offer button and to
            // the custom field.
            val lp = LinearLayout.LayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { weight = 1f }
            offers.forEach { amount ->
                val button = inflater.inflate(
                    R.layout.primary_donation,
                    binding.root, false
                ) as Button
                button.apply {
                    layoutParams = lp
                    text = getString(R.string.donation_button_amount_format, amount)
                    // onOfferClicked receives the button and the clicked view, which here are the
                    // same object.
                    setOnClickListener { onOfferClicked(button, amount, it) }
                }
                binding.offersButtonsHolder.addView(button)
            }
            if (donationType == DonationType.TO_COURIER) {
                customDonationHolder.apply { layoutParams = lp }
                binding.offersButtonsHolder.addView(customDonationHolder)
            }
            // Every button except the last one gets a gap on its end side
            binding.offersButtonsHolder.children.toList().forEach { view ->
                if (view != binding.offersButtonsHolder.children.toList().last()) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = margin
                    }
                }
            }
            snapBack()
        }
        // Each action opens one payment route, and any action not listed is ignored.
        paymentAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PaymentAction.ShowAddNewCard -> showAddNewCard(action)
                is PaymentAction.ShowPayment -> openPaymentUrl(action.paymentUrl)
                is PaymentAction.ShowTaldaVel -> showTaldaVel(action)
                is PaymentAction.ShowTaldaVelDialog -> showTaldaVelDialog(action)
                is PaymentAction.ShowSbpListDialog -> SbpListDialog()
                    .show(parentFragmentManager, "SbpListDialog")
                is PaymentAction.ShowSbpPayment -> showSbpPayment(action)
                else -> Unit
            }
        }
        paymentMethods.observe(viewLifecycleOwner) { methods ->
            paymentListAdapter.updateMethods(methods, paymentMethod.value)
            snapBack()
        }
        paymentMethod.observe(viewLifecycleOwner) { method ->
            paymentListAdapter.setSelectedMethod(method)
        }
        getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Loading -> showLoading(true)
                is ScreenState.Default -> showLoading(false)
                is ScreenState.Error -> {
                    // An error carrying a throwable is shown to the user, while an error without
                    // one hides the error display.
                    state.throwable?.let { showException(it) } ?: hideError()
                }
                is ScreenState.Exit -> close()
                else -> Unit
            }
        }
        titles.observe(viewLifecycleOwner) { titles ->
            binding.subtitleText.text = titles.title
            // The subtitle is revealed only when present. A later null subtitle leaves the earlier
            // text and visibility unchanged.
            titles.subtitle?.let {
                binding.donationSubtitle.text = it
                binding.donationSubtitle.isVisible = true
            }
            thanksString = titles.thanks
        }
    }

    private fun showAddNewCard(dialogData: PaymentAction.ShowAddNewCard) {
        AddNewCardDialog.create(dialogData.merchant, dialogData.price)
            .show(childFragmentManager, "AddNewCardDialog")
    }

    /**
     * RESULT_OK counts as success, code 2222 shows the declined-by-system text, and every other
     * code, including RESULT_CANCELED, shows the cancel text.
     */
    private fun onPaymentActivityResult(activityResult: ActivityResult) = when (activityResult.resultCode) {
        Activity.RESULT_OK -> {
            onPaymentSuccess()
        }
        // payment declined
        2222 -> {
            showErrorText(getString(R.string.payment_dialog_payment_declined_by_system))
        }
        else -> {
            showErrorText( getString(R.string.payment_dialog_payment_cancel))
        }
    }

    private fun setupListeners() {
        binding.button.setOnClickListener {
            viewModel.pay()
        }
        // Focusing the custom field drops any preset choice and resets the amount to 0, so the
        // button stays disabled until something is typed. Leaving the field shows the hint arrow
        // again only if the field is empty.
        customDonationEditTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                selectedButton?.let {
                    it.isActivated = false
                    selectedButton = null
                }
                viewModel.setAmount(0)
                binding.button.text = getString(R.string.donation_button_default_text)
                binding.button.isEnabled = false
                customDonationHintPic.isGone = true
            } else if (customDonationEditTextView.text.isNullOrBlank()) {
                customDonationHintPic.isVisible = true
            } else {
                customDonationHintPic.isGone = true
            }
        }
        customDonationEditTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Empty text, non-digits and values beyond the Int range all parse to 0. For
                // example, "" gives 0 and a disabled button, while "150" gives 150 and enables the
                // button when a method is chosen. Negative input still reaches setAmount but takes
                // the disabled branch.
                val amount: Int = try {
                    s.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                viewModel.setAmount(amount)
                if (amount > 0) {
                    binding.button.text = getString(R.string.donation_button_payment_text_format, amount)
                    binding.button.isEnabled = viewModel.hasPaymentMethod()
                } else {
                    binding.button.text = getString(R.string.donation_button_default_text)
                    binding.button.isEnabled = false
                }
            }
        })
        customDonationEditTextView.setOnDoneAction {
            KeyboardUtils.hideKeyboardInDialog(dialog)
        }
        // This extension listens on the parent fragment manager, the same manager SbpListDialog is
        // shown on. Its result selects the default method and starts payment again.
        setFragmentResultListener("SbpListDialog.result_key") { _, _ ->
            viewModel.selectDefaultMethod()
            viewModel.pay()
        }
        // AddNewCardDialog is shown through childFragmentManager, so its result is read there. A
        // returned card is selected; a missing card dismisses this whole dialog.
        childFragmentManager.setFragmentResultListener(
            "AddNewCardDialog.result_key",
            this,
        ) { _, resultBundle ->
            resultBundle.getParcelableCompat("AddNewCardDialog.result.card", PaymentCardModel::class.java)
                ?.let(viewModel::selectNewCard)
                ?: dismiss()
        }
        context?.let {
            // SDK permissions are checked only while a context is attached.
            sPaySdk.checkPermissions(it)
        }
    }

    private fun onOfferClicked(clickedButton: Button, offer: Int, view: View) {
        // Tapping the already selected button does nothing.
        if (view != selectedButton) {
            selectedButton?.isActivated = false
            clickedButton.isActivated = true
            selectedButton = clickedButton
            // Clearing the field fires afterTextChanged, which sets the amount to 0 and resets the
            // button. The lines below then overwrite both, so this call must stay before
            // setAmount.
            customDonationEditTextView.setText("")
            binding.button.text = getString(R.string.donation_button_payment_text_format, offer)
            viewModel.setAmount(offer)
            // Unlike the typed-amount path, this also requires isPaymentUndefined to be false.
            binding.button.isEnabled = viewModel.hasPaymentMethod() && !viewModel.isPaymentUndefined()
            customDonationHintPic.isVisible = true
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            adapter = paymentListAdapter
            // The divider is added only if the drawable resolves.
            AppCompatResources.getDrawable(binding.layout.context,
                R.drawable.payment_methods_divider)?.also {
                addItemDecoration(HorizontalRecyclerDivider(separator = it))
            }
        }
    }

    private fun showLoading(isVisible: Boolean) = binding.run {
        loadingIndicator.root.isVisible = isVisible
        // The content becomes invisible rather than gone, so the sheet keeps its height while
        // loading.
        layout.isInvisible = isVisible
    }

    private fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Success -> {
                onPaymentSuccess()
            }
            is PaymentResult.Error -> {
                // The generic error text is used when either merchantError or its description is
                // null.
                val resultError = paymentResult.merchantError
                viewModel.postErrorMessage(
                    resultError?.description ?: getString(R.string.general_request_error),
                )
                Timber.e("TaldaVel err: ${resultError?.description}")
            }
            is PaymentResult.Processing -> {
                Timber.d("TaldaVel processing...")
            }
            is PaymentResult.Cancel -> {
                showMessage(R.string.payment_dialog_taldavel_cancel)
            }
        }
    }

    private fun onPaymentSuccess() {
        Bundle().apply {
            // The parent tells courier and fund successes apart by which boolean key is set under
            // the shared result key.
            val key = when (donationType) {
                DonationType.TO_COURIER -> "TipsForCourierDialog.result_courier_success"
                DonationType.TO_FUND -> "TipsForCourierDialog.result_fund_success"
                null -> "ERROR"
            }
            putBoolean(key, true)
            putString("TipsForCourierDialog.thanks_string", thanksString)
            parentFragmentManager.setFragmentResult("TipsForCourierDialog.result_key", this)
        }
        // The dialog closes only after the result has been handed to the parent fragment manager.
        close()
    }

    private fun openPaymentUrl(url: String?) {
        val intent = PaymentActivity.createIntent(this, url, null, null)
        launcher.launch(intent)
    }

    private fun showTaldaVel(dialogData: PaymentAction.ShowTaldaVel) {
        // This starts PaymentActivity through the launcher and also starts the external flow with
        // the same invoice id. Success is reported through the activity result.
        val intent = PaymentActivity.createIntent(
            this,
            paymentUrl = dialogData.paymentUrl,
            bankInvoiceId = dialogData.bankInvoiceId
        )
        launcher.launch(intent)
        val sberManager = SberbankOnlineManager()
        sberManager.launchTaldavel(requireActivity(), dialogData.bankInvoiceId)
    }

    private fun showTaldaVelDialog(dialogData: PaymentAction.ShowTaldaVelDialog) {
        context?.let { nonNullContext ->
            if (sPaySdk.isReadyForSPaySdk(nonNullContext)) {
                sPaySdk.payWithBankInvoiceId(
                    nonNullContext,
                    dialogData.merchant,
                    dialogData.gateway,
                    dialogData.bankInvoiceId,
                    dialogData.onlineId,
                    "ru.brarivex.android",
                    "RU",
                ) { paymentResult ->
                    requireActivity().runOnUiThread {
                        handlePaymentResult(paymentResult)
                    }
                }
            }
        }
    }

    private fun showSbpPayment(payment: PaymentAction.ShowSbpPayment) {
        val intent = PaymentActivity.createIntent(
            this,
            payment.paymentUrl,
            payment.intentUrl,
            null,
            packageName = payment.bankPackage
        )
        launcher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so orderId is null only when arguments itself
        // is null.
        orderId = arguments?.getInt("OrderId")
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        arguments?.getString("DonationType")?.let {
            donationType = DonationType.valueOf(it)
        }
        if (orderId == null || donationType == null) {
            val parent = parentFragment ?: this
            CustomSnackBar.showText(parent, getString(R.string.general_request_error))
            close()
        }
        // Observers, listeners and the adapter are all set up before start, so the view model's
        // first outputs find the views ready.
        observeViewModel()
        setupListeners()
        setupRecyclerView()
        slideUp()
        viewModel.start(orderId!!, donationType!!)
        // Pad the bottom of the layout by the keyboard and navigation bar insets
        binding.layout.applyInsetter {
            type(
                ime = true,
                navigationBars = true,
            ) {
                padding(
                    bottom = true,
                )
            }
        }
    }
}
