/*
 * Runs the bottom-sheet order-checkout dialog. It shows the order's address, time, payment type,
 * bonuses, compensation, cost, e-mail and schedule warning, and it starts each payment flow the
 * view model asks for. The view model drives the screen through three streams: orderState goes to
 * renderModel, screenState goes to handleScreenState, and one-off actions come from both a
 * LiveData and a Flow into handleAction, which opens dialogs, screens or payment SDKs. Taps and
 * the results of child dialogs go back to the view model as calls. Payment outcomes return through
 * paymentLauncher, onActivityResult or the SDK callback, and each reports success, cancel or error
 * to the view model.
 */
package ru.brarivex.android.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogOrderDetailsBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.domain.model.Compensation
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.screens.cart.ConfirmPromoCodeCancelDialog
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.util.AddressUtility
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.GooglePayUtility
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.DateIntervalUtil
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.util.fragments_communication.ParentScreenState
import ru.brarivex.android.util.postWithDelay
import ru.brarivex.android.util.spannable.SpanStrikethrough
import ru.brarivex.android.view.activity.PaymentActivity
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.OrderDetailsViewModel
import ru.brarivex.android.viewmodels.states.ScreenState
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsAction
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsState
import ru.brarivex.android.viewmodels.states.orderDetails.SelectedTypeInfo
import taldavel.sdk.sberpaysdk.domain.SberbankOnlineManager
import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult
import timber.log.Timber
import java.text.NumberFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.ceil

class OrderDetailsDialog : BaseBottomSlidingDialog(), ParentScreenState {

    /**
     * Filled by the injection in onCreate; viewModel cannot be built until this is set.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var router: FlowRouter

    /**
     * Used for root-level resets (newRootScreen), while router handles navigation inside the flow.
     */
    @Inject
    lateinit var appRouter: Router

    /**
     * Starts false and becomes true only when the isReadyToPay task in onCreate returns true. An
     * ApiException from that task sets it back to false.
     */
    private var googlePayReady = false
    /**
     * Assigned in onCreate before the early return there, so it is always set once onCreate has
     * run; showGooglePayment depends on this.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Holds the last formatted cashback amount, which is reused for the "+" label.
     */
    private var cashbackAmount: String? = null

    private val binding by createViewBindingDelegate(DialogOrderDetailsBinding::bind)

    /**
     * Lazy, so the factory is first read on first use; every access must come after the injection
     * in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderDetailsViewModel::class.java]
    }

    private val sPaySdkApp = SPaySdkApp.getInstance()

    /**
     * Built from the context on first inflation, so the first use must happen while the dialog is
     * attached.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. Only openTaldaVel launches it. RESULT_OK reports success
     * labelled "card online", code 2222 goes to onPaymentCanceled, and any other code shows an
     * error text instead of calling onPaymentError as onActivityResult does.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.onPaymentSuccess("card online")
            2222 -> viewModel.onPaymentCanceled()
            else -> {
                getString(R.string.choose_payment_method_error).let(::showErrorText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready before the readiness
        // callback below reaches viewModel.
        requireComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)

        paymentsClient = Wallet.getPaymentsClient(
            requireActivity(),
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .setTheme(WalletConstants.THEME_LIGHT)
                .build()
        )
        // When no ready-to-pay request can be built, onCreate stops here: setGooglePayReady is
        // never called and googlePayReady stays false.
        val readyToPayRequest = GooglePayUtility.buildIsReadyToPayRequest() ?: return

        val request = IsReadyToPayRequest.fromJson(readyToPayRequest.toString())
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult rethrows a task failure as ApiException, which is caught below. Only a
                // true result sets the flag; false leaves it at its previous value.
                if (completedTask.getResult(ApiException::class.java) == true) {
                    googlePayReady = true
                }
            } catch (exception: ApiException) {
                googlePayReady = false
            }
            // Runs after every completion, success or failure, so the view model always learns the
            // final readiness once the task finishes.
            viewModel.setGooglePayReady(googlePayReady)
        }
    }

    override fun onResume() {
        super.onResume()

        // Lets the view model refresh its state on every return to the dialog, for example after
        // an external payment app closes.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before listeners and the slide-up animation, so the first state
        // is rendered into the views the user first sees.
        observeViewModel()
        setListeners()
        slideUp()
        // The container gets a top margin for the status bar, and the bottom buttons get bottom
        // padding for the navigation bar.
        binding.containerDialog.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        binding.bottomButtons.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    /**
     * Returns the insets unchanged and so leaves the bottom inset to the insetter on
     * bottomButtons.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun layoutResId(): Int? = R.layout.dialog_order_details

    private fun setListeners() {
        // In address-selection mode the picker opens directly; otherwise the view model decides
        // what the tap does.
        binding.addressLayout.setOnClickListener {
            if (viewModel.isAddressSelectionMode()) {
                showAddressSelectionDialog()
            } else {
                viewModel.onAddressClick()
            }
        }

        binding.deliveryTimeText.setOnClickListener {
            viewModel.onDeliveryTimeClick()
        }

        binding.paymentTypeLayout.setOnClickListener {
            showSelectPaymentTypeDialog()
        }

        binding.loadingButton.setOnClickListener {
            viewModel.createOrder()
        }

        // CompoundButton fires these listeners only when the checked state actually changes,
        // including changes made in code, so bindCompensation setting switchOne.isChecked also
        // reaches onCompensationSwitchChanged.
        binding.switchTwo.setOnCheckedChangeListener { _, checked -> viewModel.onOptionSwitchChanged(checked) }
        binding.switchOne.setOnCheckedChangeListener { _, checked ->
            viewModel.onCompensationSwitchChanged(checked)
            // The selector is toggled at once, before any new state arrives; bindCompensation
            // later sets it again from selectedCompensationId.
            binding.compensationSelector.visibility = if (checked) View.VISIBLE else View.GONE
        }

        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every edit is forwarded, including the text set by updateMailState when it
                // prefills the field.
                viewModel.onMailChanged(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // These two keys are listened for on the parent fragment manager, matching the
        // parentFragmentManager that SelectPaymentTypeDialog and SbpListDialog are shown on. The
        // bundles are ignored; the result only signals that a choice was made.
        setFragmentResultListener("SelectPaymentTypeDialog.result_key") { _: String, _: Bundle ->
            viewModel.onPaymentTypeSelected()
        }

        // Choosing from the SBP list re-reads the payment type and then places the order at once,
        // without the user pressing loadingButton.
        setFragmentResultListener("SbpListDialog.result_key") { _: String, _: Bundle ->
            viewModel.onPaymentTypeSelected()
            viewModel.createOrder()
        }

        // The remaining keys are on childFragmentManager, where the promo, new-card and stop-list
        // dialogs are shown. A listener on a different manager would never receive their results.
        childFragmentManager.setFragmentResultListener(
            "ConfirmPromoCodeCancelDialogRequest", this
        ) { _: String, bundle: Bundle ->
            if (bundle.getBoolean("ConfirmPromoCodeCancelDialogResult")) {
                // Only an explicit true result cancels the promo code; openCurrentOrder is handed
                // over as the callback to run afterwards.
                viewModel.cancelPromoCode(::openCurrentOrder)
            }
        }

        childFragmentManager.setFragmentResultListener("AddNewCardDialog.result_key", this) { _, bundle ->
            viewModel.onCardAdded(
                bundle.getParcelableCompat("AddNewCardDialog.result.card", PaymentCardModel::class.java)
            )
        }

        childFragmentManager.setFragmentResultListener("StopListDialogRequestKey", this) { _, bundle ->
            when (
                bundle.getSerializableCompat(
                    "StopListDialogResult",
                    ScheduleStopListDialog.ResultAction::class.java
                )
            ) {
                // DELETE removes the stop-listed items, TIME reopens the delivery-time flow as if
                // the time row had been tapped, and NONE or a missing value does nothing.
                ScheduleStopListDialog.ResultAction.DELETE -> {
                    viewModel.deleteStopListItems()
                }
                ScheduleStopListDialog.ResultAction.TIME -> {
                    viewModel.onDeliveryTimeClick()
                }
                ScheduleStopListDialog.ResultAction.NONE, null -> Unit
            }
        }
        // Skipped when the fragment has no context.
        context?.let(sPaySdkApp::checkPermissions)
    }

    private fun updateMailState(
        mailState: OrderDetailsState.Mail,
        paymentType: PaymentType.Type?
    ) {
        // A local copy, so the binding delegate is read only once in this method.
        val binding = binding
        val mailSubmitted = (mailState as? OrderDetailsState.Mail.Content)?.hasUserMail ?: false
        // Online means a known type other than CASH or UNDEFINED. For example, CASH hides the mail
        // field whatever the mail state is.
        val isOnlinePayment = paymentType != null
            && paymentType != PaymentType.Type.CASH
            && paymentType != PaymentType.Type.UNDEFINED

        // The field is shown only when online payment needs a receipt address and none has been
        // submitted yet.
        binding.mailLayout.visibility =
            if (isOnlinePayment && !mailSubmitted) View.VISIBLE else View.GONE

        binding.tvMailError.isVisible = mailState is OrderDetailsState.Mail.Error
        binding.etMail.setBackgroundResource(
            if (mailState is OrderDetailsState.Mail.Error) R.drawable.bottom_border_ffb8c4
            else R.drawable.bottom_border_3d3f43
        )

        val mail = (mailState as? OrderDetailsState.Mail.Content)?.value
        // Prefills only an empty field with a non-blank stored value, so re-renders never
        // overwrite what the user typed. setText also triggers onMailChanged.
        if (binding.etMail.text.isBlank() && !mail.isNullOrBlank()) {
            binding.etMail.setText(mail)
        }
    }

    private fun updatePaymentState(payment: OrderDetailsState.Payment?) {
        val binding = binding

        // TALDAVEL and SBP have their own icons; every other type, including a null payment, shows
        // the card icon.
        val iconRes = when (payment?.paymentType?.payType) {
            PaymentType.Type.TALDAVEL -> R.drawable.ic_sber_pay
            PaymentType.Type.SBP -> R.drawable.img_sbp
            else -> R.drawable.ic_credit_card
        }

        binding.paymentTypeIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, iconRes, null)
        )
        // Falls back to the choose-card prompt when there is no payment or no title.
        binding.paymentTypeTitle.text = payment?.title ?: context?.getString(R.string.choose_payment_method_card)

        updateSbpBanner(payment)

        val selectedTypeInfo = payment?.selectedTypeInfo

        val cashInfo = selectedTypeInfo as? SelectedTypeInfo.Cash
        // Change-from options appear only for cash, and never in address-selection mode.
        binding.moneyChangeLayout.isVisible = cashInfo != null && !viewModel.isAddressSelectionMode()

        // For non-cash payments the method ends here; the layout is hidden above, and its old
        // buttons are not cleared.
        cashInfo ?: return

        binding.changeFromSum.isVisible = cashInfo.showChangeFrom
        // Buttons are rebuilt on every render. Each is inflated with binding.root only to get
        // layout params, added to changeFromSum, and activated when its value equals
        // selectedChange.
        binding.changeFromSum.removeAllViews()
        var previousButton: Button? = null

        cashInfo.changeOptions.forEach { value ->
            val button = inflater.inflate(R.layout.item_cash_button, binding.root, false) as Button
            binding.changeFromSum.addView(button)
            button.text = getString(R.string.order_details_payment_price_format, Utility.formatNumber(value))
            button.isActivated = cashInfo.selectedChange == value
            // previousButton starts as null for each new set of buttons, so the first tap always
            // reaches the view model. A second tap on the button tapped last is ignored.
            button.setOnClickListener {
                if (it != previousButton) {
                    previousButton = button
                    viewModel.onChangeFromSelected(value)
                }
            }
        }
    }

    private fun updateSbpBanner(payment: OrderDetailsState.Payment?) {
        // Called on every render, so it first drops this view owner's observers on paymentTypes.
        // Only one observer is left, holding the current payment.
        viewModel.paymentTypes.removeObservers(viewLifecycleOwner)
        // Worked case: A has compensation 12.3, B has none, B is selected. compensationPayment is
        // null, cashbackAvailable is true and cashback is 12.3, so the informer shows 13. With A
        // selected, the informer hides and tvCashback shows "+" and the plural text for 13.
        viewModel.paymentTypes.observe(viewLifecycleOwner) { availablePayments ->
            val compensationPayment = availablePayments
                ?.filter { it.compensation != null }
                ?.find { it.payType == payment?.paymentType?.payType }

            val cashbackAvailable = availablePayments
                ?.filter { it.compensation != null }
                ?.size == 1
            // Takes the first type that has any compensation; it is only used when exactly one
            // such type exists.
            val cashback = availablePayments?.find { it.compensation != null }?.compensation
            // The informer is shown only when exactly one payment type carries compensation, the
            // selected type is not that one, and the amount is known.
            val showCashbackInformer = compensationPayment == null && cashbackAvailable && cashback != null
            binding.cashbackInformer.isVisible = showCashbackInformer
            binding.tvCashbackInfo.isVisible = showCashbackInformer
            binding.tvCashback.isVisible = !showCashbackInformer
            // The informer's amount is that one type's; the "+" label's is the selected
            // compensating type's, or the value stored last when the selected type has none. The
            // amount is rounded up before pluralising, so 12.3 becomes 13.
            (if (showCashbackInformer) cashback else compensationPayment?.compensation)?.let {
                val cashbackAmountToShow = ceil(it).toInt()
                cashbackAmount = Utility.getQuantityText(
                    requireContext(),
                    R.plurals.cashback_bonus,
                    cashbackAmountToShow,
                    cashbackAmountToShow
                )
            }
            if (showCashbackInformer) {
                binding.tvCashbackInfo.text =
                    this.getString(R.string.accumulation_of_cashback_for_payment_from_online_card, cashbackAmount)
            } else {
                // When the selected type has no compensation and the informer is hidden, for
                // example when two types carry compensation, the "+" label is hidden and
                // cashbackAmount keeps its last value.
                binding.tvCashback.isVisible = compensationPayment != null
                binding.tvCashback.text = "+ $cashbackAmount"
            }
        }
    }

    private fun formatDeliveryTime(
        date: Date?,
        displayTimeZone: TimeZone?,
    ): String {
        // A null date gives an empty string. A date today gives the time only, for example
        // "14:30". Any other day gives "dd.MM" and the time, both in displayTimeZone.
        if (date == null) return ""
        return if (DateIntervalUtil.isToday(date)) {
            getString(
                R.string.order_details_delivery_today_time,
                date.formatWithPattern("HH:mm", displayTimeZone)
            )
        } else {
            getString(
                R.string.order_details_delivery_date_time,
                date.formatWithPattern("dd.MM", displayTimeZone),
                date.formatWithPattern("HH:mm", displayTimeZone)
            )
        }
    }

    private fun observeViewModel() {
        // State streams are observed on the view lifecycle, so they stop when the view is
        // destroyed and do not touch a stale binding.
        viewModel.orderState.observe(viewLifecycleOwner, ::renderModel)
        viewModel.screenState.observe(viewLifecycleOwner, ::handleScreenState)

        // The action LiveData is attached only after 500 ms. LiveData gives a new observer its
        // latest value, so an action already stored is handled at that point and not at view
        // creation.
        postWithDelay(500) {
            viewModel.action.observe(viewLifecycleOwner, ::handleAction)
        }
        // The Flow is collected from the start for as long as the view lifecycle lasts. Both
        // sources feed the same handleAction.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                handleAction(action)
            }
        }
    }

    private fun showMinimumAmountDialog(dialogData: OrderDetailsAction.ShowMinimumAmountDialog) {
        // Cannot be dismissed; its only button resets the app to the main tabs as a new root
        // screen.
        val dialogButton = AlertDialog.Builder(requireActivity())
            .setMessage(
                getString(
                    R.string.order_details_minimum_amount_error,
                    Utility.formatNumber(dialogData.minimumAmount)
                )
            )
            .setCancelable(false)
            .setPositiveButton(R.string.order_details_minimum_amount_change_address_title_positive) { _, _ ->
                appRouter.newRootScreen(Screens.mainTabsScreen())
            }.create()

        // The positive button exists only once the dialog is shown, so it is recoloured in the
        // show listener and not right after create().
        dialogButton.setOnShowListener {
            val color = ContextCompat.getColor(requireActivity(), R.color.blue)
            dialogButton.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
        }
        dialogButton.show()

    }

    private fun showSelectAddressDialog(dialogData: OrderDetailsAction.ShowSelectAddressDialog) {
        // Non-delivery orders go to the delivery-selection screen in the flow router; delivery
        // orders get ChangeAddressDialog, which is told whether the user started the change.
        if (dialogData.isNotDelivery) {
            router.navigateTo(Screens.selectDeliveryScreen(false))
        } else {
            ChangeAddressDialog
                .newInstanceForUser(dialogData.isUserIntent)
                .show(parentFragmentManager, "ChangeAddressDialog")
        }
    }

    private fun showSelectDateDialog(dialogData: OrderDetailsAction.ShowSelectDateDialog) {
        // Shown on the child fragment manager with the bounds and time zone the view model
        // supplies.
        SelectDateTimeDialog
            .create(
                dialogData.minDate,
                dialogData.initialDate,
                dialogData.restaurantWorkTime,
                dialogData.hasSchedule,
                dialogData.displayTimeZone
            )
            .show(childFragmentManager, "SelectDateTimeDialog")
    }

    private fun showConfirmTimeDialog(dialogData: OrderDetailsAction.ShowConfirmTimeDialog) {
        // DELIVERY uses the delivery wording; any other type uses the takeaway wording.
        val deliveryTypeText = when (dialogData.type) {
            OrderType.Type.DELIVERY -> getString(R.string.order_details_confirm_as_soon_delivery)
            else -> getString(R.string.order_details_confirm_as_soon_for_taken_out)
        }
        val message = getString(
            R.string.order_details_confirm_as_soon,
            deliveryTypeText,
            formatDeliveryTime(dialogData.deliveryTime, dialogData.displayTimeZone)
        )
        // Confirm places the order again through createOrder; Change only closes the alert, so the
        // user can pick another time.
        AlertDialog.Builder(requireContext())
            .setTitle(dialogData.errorMessage)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.createOrder() }
            .setNegativeButton(R.string.change, null).create().show()
    }

    private fun showErrorDialog(dialogData: OrderDetailsAction.ShowErrorDialog) {
        AlertDialog.Builder(requireContext())
            .setMessage(dialogData.errorMessage)
            .setCancelable(false)
            .setPositiveButton("OK", null)
            .create()
            .show()
    }

    private fun showSbpListDialog() {
        // Shown on the parent manager, so its result reaches the "SbpListDialog.result_key"
        // listener in setListeners.
        SbpListDialog().show(parentFragmentManager, "SbpListDialog")
    }

    private fun reloadOrder() {
        // Used for both ingredient-change and stop-list actions, which only reload the order.
        viewModel.refreshOrder()
    }

    private fun showStopListDialog(cartItems: List<CartItemModel>, schedule: List<ScheduleModel>?) {
        // When there is no schedule, an empty description is passed.
        ScheduleStopListDialog
            .newInstance(cartItems, schedule?.let { ScheduleModel.describe(it) } ?: "")
            .show(childFragmentManager, "StopListDialog")
    }

    private fun showAddressSelectionDialog() {
        // Shown on the parent fragment manager under its own tag.
        AddressSelectionDialog
            .newInstance()
            .show(parentFragmentManager, "SelectTypeDeliveryWithListDialog")
    }

    private fun showSelectPaymentTypeDialog() {
        // Its result reaches the "SelectPaymentTypeDialog.result_key" listener on the parent
        // manager.
        SelectPaymentTypeDialog()
            .show(parentFragmentManager, "SelectPaymentTypeDialog")
    }

    private fun showDeliveryClosestSelfDialog(displayTimeZone: TimeZone?) {
        DeliveryClosestSelfDialog
            .newInstance(displayTimeZone)
            .show(parentFragmentManager, "DeliveryClosestSelfDialog")
    }

    private fun showErrorAfterStopList(dialogData: OrderDetailsAction.ShowErrorAfterStopListDialog) {
        // The dialog closes first, and the message then appears in an alert that cannot be
        // dismissed by tapping outside it.
        close()
        AlertDialog.Builder(requireContext())
            .setMessage(dialogData.message)
            .setCancelable(false)
            .setPositiveButton("OK", null)
            .create()
            .show()
    }

    private fun openCurrentOrder(onlineId: String?) {
        // Resets navigation to the main tabs with the SHOW_ORDER parameter and the order's online
        // id, which may be null.
        appRouter.newRootScreen(
            Screens.mainTabsScreen(
                navigation = MainActivity.ParamsForNavigation.SHOW_ORDER,
                onlineId = onlineId
            )
        )
    }
    private fun showAddNewCardDialog(dialogData: OrderDetailsAction.ShowAddNewCard) {
        // Shown on childFragmentManager, so the card it returns reaches the
        // "AddNewCardDialog.result_key" listener.
        AddNewCardDialog
            .create(dialogData.merchant, dialogData.price)
            .show(childFragmentManager, "AddNewCardDialog")
    }

    private fun showPayment(dialogData: OrderDetailsAction.ShowPayment) {
        // Results matched by PaymentActivity.requestCode() are handled in onActivityResult.
        PaymentActivity.startPayment(
            fragment = this,
            paymentUrl = dialogData.paymentUrl,
        )
    }

    private fun showSbpPayment(dialogData: OrderDetailsAction.ShowSbpPayment) {
        // The SBP variant also passes the QR URL and the bank app package; the argument in fourth
        // place is null.
        PaymentActivity.startPayment(
            this,
            dialogData.paymentUrl,
            dialogData.qrUrl,
            null,
            dialogData.bankPackage
        )
    }

    private fun navigateToTaldaVelSdk(dialogData: OrderDetailsAction.ShowTaldaVelDialog) {
        // Does nothing when the fragment is detached. If the SDK is not ready, it shows an error
        // text and does not fall back.
        context?.let {
            if (sPaySdkApp.isReadyForSPaySdk(it)) {
                sPaySdkApp.payWithBankInvoiceId(
                    it,
                    dialogData.merchant,
                    dialogData.gateway,
                    dialogData.bankInvoiceId,
                    dialogData.onlineId,
                    "ru.brarivex.android",
                    "RU"
                ) { paymentResult ->
                    requireActivity().runOnUiThread {
                        processPaymentResult(paymentResult, dialogData.onlineId)
                    }
                }
            } else {
                getString(R.string.sbp_not_found).let(::showErrorText)
            }
        }
    }

    private fun openTaldaVel(dialogData: OrderDetailsAction.OpenTaldaVel) {
        val sdk = SberbankOnlineManager()
        // With the banking app installed, payment goes to it by invoice id. Otherwise
        // PaymentActivity opens through paymentLauncher with the payment URL and the same invoice
        // id.
        if (sdk.isSberbankAppInstalled(requireContext())) {
            sdk.launchTaldavel(requireActivity(), dialogData.bankInvoiceId)
        } else {
            paymentLauncher.launch(
                PaymentActivity.createIntent(
                    fragment = this,
                    paymentUrl = dialogData.paymentUrl,
                    bankInvoiceId = dialogData.bankInvoiceId
                )
            )
        }
    }

    private fun showGooglePayment(dialogData: OrderDetailsAction.ShowGooglePayment) {
        // The request JSON from the view model is resolved against the activity with request code
        // 42, the same value matched in onActivityResult.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(dialogData.request)),
            requireActivity(),
            42
        )
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Unlike paymentLauncher, an unknown result code here reports onPaymentError; 2222 is
            // still treated as a cancel.
            PaymentActivity.requestCode() -> {
                when (resultCode) {
                    Activity.RESULT_OK -> viewModel.onPaymentSuccess("card online")
                    2222 -> viewModel.onPaymentCanceled()
                    else -> viewModel.onPaymentError()
                }
            }
            42 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On success the PaymentData JSON is read from the returned intent, the
                        // token is extracted, and the token is sent to the view model to finish
                        // payment.
                        val paymentData = PaymentData.getFromIntent(data!!)!!.toJson()
                        val token = GooglePayUtility.extractToken(paymentData)
                        viewModel.payWithGooglePay(token)
                    }
                    else -> viewModel.onPaymentError()
                }
            }
        }
    }

    private fun handleAction(dialogData: OrderDetailsAction) {
        // Every action maps to one UI step; ShowConfirmIngredientChange and ShowStopList both just
        // reload the order, and Default is ignored.
        when (dialogData) {
            is OrderDetailsAction.ShowMinimumAmountDialog -> showMinimumAmountDialog(dialogData)
            is OrderDetailsAction.ShowSelectAddressDialog -> showSelectAddressDialog(dialogData)
            is OrderDetailsAction.ShowSelectDateDialog -> showSelectDateDialog(dialogData)
            is OrderDetailsAction.ShowConfirmTimeDialog -> showConfirmTimeDialog(dialogData)
            is OrderDetailsAction.ShowErrorDialog -> showErrorDialog(dialogData)
            is OrderDetailsAction.OpenTaldaVel -> openTaldaVel(dialogData)
            is OrderDetailsAction.ShowSbpListDialog -> showSbpListDialog()
            is OrderDetailsAction.ShowGooglePayment -> showGooglePayment(dialogData)
            is OrderDetailsAction.ShowSbpPayment -> showSbpPayment(dialogData)
            is OrderDetailsAction.ShowPayment -> showPayment(dialogData)
            is OrderDetailsAction.ShowCurrentOrder -> openCurrentOrder(dialogData.onlineId)
            is OrderDetailsAction.ShowAddNewCard -> showAddNewCardDialog(dialogData)
            is OrderDetailsAction.ShowConfirmIngredientChange -> reloadOrder()
            is OrderDetailsAction.ShowErrorAfterStopListDialog -> showErrorAfterStopList(dialogData)
            is OrderDetailsAction.ShowScheduleWarningDialog -> showStopListDialog(
                dialogData.cartItems,
                dialogData.schedule
            )
            is OrderDetailsAction.ShowStopList -> reloadOrder()
            is OrderDetailsAction.ShowDeliveryClosestSelfDialog -> showDeliveryClosestSelfDialog(dialogData.displayTimeZone)
            is OrderDetailsAction.ShowSelectPaymentDialog -> showSelectPaymentTypeDialog()
            is OrderDetailsAction.ShowTaldaVelDialog -> navigateToTaldaVelSdk(dialogData)
            OrderDetailsAction.Default -> Unit
        }
    }

    private fun showDispatchPromoCancel() {
        ConfirmPromoCodeCancelDialog().show(childFragmentManager, "ConfirmPromoCodeCancelDialog")
    }

    private fun showBonusesDialog() {
        SelectBonusesAmountToSpentDialog.newInstance()
            .show(childFragmentManager, "SelectBonusesAmountToSpentDialog")
    }

    private fun processPaymentResult(paymentResult: PaymentResult, onlineId: String?) {
        // Success reports the SDK payment with the order's online id. Error posts the merchant
        // description, or a generic text when none is given, and logs it. Processing is only
        // logged, and Cancel shows a message without telling the view model.
        when (paymentResult) {
            is PaymentResult.Success -> {
                viewModel.onPaymentSuccess("taldaVelId: $onlineId", onlineId)
            }
            is PaymentResult.Error -> {
                viewModel.postErrorMessage(
                    paymentResult.merchantError?.description
                        ?: getString(R.string.unexpected_error)
                )
                Timber.e("TaldaVel err: ${paymentResult.merchantError?.description}")
            }
            is PaymentResult.Processing -> {
                Timber.d("TaldaVel processing...")
            }
            is PaymentResult.Cancel -> {
                showMessage(R.string.sber_pay_order_cancel_message)
            }
        }
    }

    private fun updateBonuses(bonusInfo: OrderDetailsState.BonusInfo) {
        Timber.i(bonusInfo.toString())
        binding.apply {
            // With no available bonuses the whole row and its divider hide. Otherwise the applied
            // amount, or the no-bonus text when it is 0, and the available balance are shown as
            // plurals.
            if (bonusInfo.availableBonuses > 0) {
                bonusesLayout.isVisible = true
                bonusesDivider.isVisible = true
                if (bonusInfo.currentAppliedBonusesAmount > 0) {
                    appliedBonusesText.text = Utility.getQuantityText(
                        requireContext(),
                        R.plurals.bonus,
                        bonusInfo.currentAppliedBonusesAmount,
                        Utility.formatNumber(bonusInfo.currentAppliedBonusesAmount)
                    )
                } else {
                    appliedBonusesText.text = getString(R.string.without_using_bonuses)
                }
                bonusesSubtitle.isVisible = true
                bonusesSubtitle.text = Utility.getQuantityText(
                    requireContext(),
                    R.plurals.available_bonuses,
                    bonusInfo.availableBonuses,
                    Utility.formatNumber(bonusInfo.availableBonuses)
                )
                // The listener is set again on every render. The view model chooses between the
                // promo-cancel confirmation and the bonus picker by calling one of the two
                // callbacks.
                bonusesLayout.setOnClickListener {
                    viewModel.onBonusesClick(
                        ::showDispatchPromoCancel,
                        ::showBonusesDialog
                    )
                }
            } else {
                bonusesLayout.isVisible = false
                bonusesDivider.isVisible = false
            }
        }
    }

    private fun handleScreenState(state: ScreenState) {
        // While loading, the dialog cannot be dismissed and the order button shows its spinner.
        val isLoading = state is ScreenState.Loading
        isCancelable = !isLoading
        binding.loadingButton.updateLoading(isLoading, binding.loadingComponent.root)
        // When loading ends, the button's enabled state is recomputed, because updateLoading may
        // have changed it.
        if (!isLoading) {
            binding.loadingButton.isEnabled = viewModel.canCreateOrder()
        }
        (state as? ScreenState.Error)?.let {
            // A blank or missing exception message is replaced by the generic error text.
            val message = it.throwable?.message.takeIf { !it.isNullOrBlank() } ?: getString(
                R.string.unexpected_error
            )
            CustomSnackBar.showTitled(this, message, 0)
        }
    }

    private fun buildScheduleText(schedule: List<ScheduleModel>, deliveryAddress: DeliveryAddress?): String {
        // Day names are looked up by the dayOfWeek ordinal as an index into the days_of_week
        // array.
        val daysArray = resources.getStringArray(R.array.days_of_week)
        val timeFormat = NumberFormat.getNumberInstance().apply { minimumIntegerDigits = 2 }

        fun formatDay(index: Int): String? = daysArray.getOrNull(index)
        // Only minutes are padded to two digits, so 9 hours 5 minutes becomes "9:05".
        fun formatTime(format: NumberFormat, hour: Int, minute: Int): String = "$hour:${format.format(minute)}"

        // first() and last() need a non-empty list; updateScheduleWarning calls this only after
        // checking that.
        val firstDay = schedule.first()
        val lastDay = schedule.last()

        // A single entry gives one day name. Several give "first – last", with the time running
        // from the first entry's start to the last entry's end.
        val daysString = if (schedule.size == 1) {
            formatDay(firstDay.dayOfWeek.ordinal)
        } else {
            "${formatDay(firstDay.dayOfWeek.ordinal)} – ${formatDay(lastDay.dayOfWeek.ordinal)}"
        }

        val timeString = getString(
            R.string.schedule_time_interval,
            formatTime(timeFormat, firstDay.startTime.hours, firstDay.startTime.minutes),
            formatTime(timeFormat, lastDay.endTime.hours, lastDay.endTime.minutes)
        )

        // Pickup and restaurant orders read days then time; every other case, including a null
        // address, reads time then days.
        return when {
            deliveryAddress != null && (deliveryAddress.orderType == OrderType.Type.SELF
                    || deliveryAddress.orderType == OrderType.Type.RESTAURANT) -> {
                getString(R.string.order_self_schedule_text, "$daysString $timeString")
            }
            else -> {
                getString(R.string.order_delivery_text, "$timeString $daysString")
            }
        }
    }

    private fun bindCompensation(compensationInfo: OrderDetailsState.CompensationInfo) {
        with(binding) {
            // Without compensation, the row and its separator hide and the option buttons are
            // cleared.
            compensationLayout.isVisible = compensationInfo.isUserHasCompensation
            compensationSeparator.isVisible = compensationInfo.isUserHasCompensation
            if (compensationInfo.isUserHasCompensation) {
                bindCompensationOptions(
                    listCompensation = compensationInfo.compensationList,
                    selectedCompensationId = compensationInfo.selectedCompensationId,
                )
                // The list is shown and the switch checked only when a compensation is already
                // selected. Changing isChecked here also fires the switchOne listener.
                val canShowList = compensationInfo.selectedCompensationId != null
                compensationSelector.isVisible = canShowList
                switchOne.isChecked = canShowList
            } else {
                compensationSelector.removeAllViews()
                compensationSelector.isVisible = false
            }
        }
    }

    private fun bindCompensationOptions(
        listCompensation: List<Compensation>,
        selectedCompensationId: Int?,
    ) {
        // Same rebuild-on-render pattern as the cash change buttons: each amount becomes an
        // activatable button, and tapping the button tapped last again is ignored.
        binding.compensationSelector.removeAllViews()
        var previousButton: Button? = null
        listCompensation
            .forEach { compensation ->
                inflater
                    .inflate(R.layout.item_cash_button, binding.root, false).apply {
                        (this as Button).run {
                            binding.compensationSelector.addView(this)
                            text = getString(
                                R.string.order_details_payment_price_format,
                                Utility.formatNumber(compensation.amount)
                            )
                            isActivated = selectedCompensationId == compensation.id
                            setOnClickListener {
                                if (it != previousButton) {
                                    previousButton = this
                                    viewModel.onCompensationSelected(compensation.id)
                                }
                            }
                        }
                    }
            }
    }

    private fun bindCostInfo(costInfo: OrderDetailsState.CostInfo) {
        when {
            // With cashback bonuses the row appears. The old total is struck through only when it
            // exceeds the discounted price, for example 1200 struck through above a total of 1000.
            // The strikethrough text is updated only in this branch.
            costInfo.bonuses > 0 -> {
                binding.cashbackBonusesLayout.isVisible = true
                binding.cashbackBonusesText.text = Utility.getQuantityText(
                    requireActivity(),
                    R.plurals.cashback_bonus,
                    costInfo.bonuses,
                    costInfo.bonuses
                )
                binding.tvDiscountPrice.apply {
                    isVisible = costInfo.totalPrice > costInfo.priceWithDiscount
                    text = SpanStrikethrough(
                        getString(
                            R.string.order_details_payment_price_format,
                            Utility.formatNumber(costInfo.totalPrice)
                        )
                    )
                }
            }
            else -> {
                binding.cashbackBonusesLayout.isVisible = false
            }
        }

        // The total always shows priceWithDiscount, with or without bonuses.
        binding.totalPriceText.text = getString(
            R.string.order_details_payment_price_format,
            Utility.formatNumber(costInfo.priceWithDiscount)
        )
    }

    private fun bindDeliveryAddress(deliveryAddress: DeliveryAddress?) {
        // A null address leaves the previous texts in place.
        if (deliveryAddress == null) return
        // Uses the street and house when the structured address is present, and the address title
        // otherwise.
        val street = deliveryAddress.address?.formatStreetWithHouse() ?: deliveryAddress.title
        // Throws for OrderType.Type.UNDEFINED, so an address of that type must never reach
        // rendering.
        val orderTypeText = getOrderTypeTitle(deliveryAddress.orderType)

        binding.deliveryAddressText.text = String.format("%s: %s", orderTypeText, street)
        if (viewModel.shouldHideAddressSubtitle()) {
            binding.selectAddressSubtitle.isVisible = false
        }else{
            binding.selectAddressSubtitle.run {
                val message = deliveryAddress.address?.let { AddressUtility.formatAddress(it, binding.root.context) }
                isVisible = !message.isNullOrEmpty()
                // The subtitle is shown only when the full formatted address is non-empty.
                if (isVisible) {
                    text = message
                }
            }
        }
    }

    private fun bindDeliveryTime(deliveryTime: Date?, displayTimeZone: TimeZone?) {
        Timber.i("$deliveryTime $displayTimeZone")
        // A set time shows a relative date and time. With no time, it shows the two-hour label
        // when that mode is on, and the as-soon-as-possible text otherwise.
        binding.deliveryTimeText.text = if (deliveryTime != null) {
            val asSoonAsPossibleAtText = getString(R.string.as_soon_as_possible_at)
            DateIntervalUtil.formatRelativeDateTime(deliveryTime, asSoonAsPossibleAtText, displayTimeZone)
        } else if (viewModel.isTwoHourDelivery()) {
            getString(R.string.nav_two_hour_delivery)
        } else {
            getString(R.string.asap)
        }
    }

    private fun getOrderTypeTitle(type: OrderType.Type): String {
        return getString(
            when (type) {
                OrderType.Type.DELIVERY -> R.string.order_details_delivery_title
                OrderType.Type.SELF -> R.string.order_details_self_title
                OrderType.Type.RESTAURANT -> R.string.order_details_dining_title
                // error() throws IllegalStateException, so callers must never pass UNDEFINED.
                OrderType.Type.UNDEFINED -> error("Order type can be defined")
            }
        )
    }

    private fun renderModel(model: OrderDetailsState.Model) {
        // Rebinds every section from one model. The order button's enabled state is recomputed
        // after the bindings, and snapBack runs last, after the content is rendered.
        bindDeliveryAddress(model.deliveryAddress)
        bindDeliveryTime(
            deliveryTime = model.deliveryTime,
            displayTimeZone = model.displayTimeZone
        )
        updatePaymentState(model.payment)
        updateBonuses(model.bonusInfo)
        bindCompensation(model.compensationInfo)
        bindCostInfo(model.costInfo)
        updateMailState(model.mail, model.payment?.paymentType?.payType)
        binding.loadingButton.isEnabled = viewModel.canCreateOrder()
        updateScheduleWarning(model.schedule, model.deliveryAddress)
        snapBack()
    }

    private fun updateScheduleWarning(schedule: List<ScheduleModel>?, deliveryAddress: DeliveryAddress?) {
        // Null or empty hides the warning; otherwise the text comes from buildScheduleText.
        if (schedule.isNullOrEmpty()) {
            binding.scheduleExistWarning.isVisible = false
            return
        }
        binding.scheduleExistWarning.isVisible = true
        binding.scheduleExistWarning.text = buildScheduleText(schedule, deliveryAddress)
    }

    override fun observeWithLifecycle(lifecycleOwner: LifecycleOwner, body: (ScreenState) -> Unit) {
        viewModel.screenState.run {
            // Only one screenState observer is kept. The dialog's own observer is removed before
            // the given owner takes over, and removeObservers restores it.
            removeObservers(viewLifecycleOwner)
            observe(lifecycleOwner, body)
        }
    }

    /**
     * The state is reset before the dialog's own observer is attached again. LiveData hands a new
     * observer its current value, so handleScreenState receives the reset value and not the other
     * owner's last one.
     */
    override fun removeObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.screenState.run {
            viewModel.resetScreenState()
            removeObservers(lifecycleOwner)
            observe(viewLifecycleOwner, ::handleScreenState)
        }
    }

    companion object
}
