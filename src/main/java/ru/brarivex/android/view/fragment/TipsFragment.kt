/*
 * Lets the user enter a tip amount, choose a payment type and pay through whichever route the
 * presenter picks: a card chooser dialog, a web payment activity or the Google Pay sheet. In
 * onCreate the fragment asks Google Pay whether it can be used, and the answer is passed to the
 * presenter and used to hide the Google Pay option. Payment outcomes come back through
 * onActivityResult or the card dialog's fragment result, and both lead to presenter.sendTips,
 * presenter.showOrderId or an error message. The paymentInProgress flag and showLoading together
 * keep the spinner visible while the Google Pay sheet is open.
 */
package ru.brarivex.android.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentOrderTipsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.presenter.TipsPresenter
import ru.brarivex.android.util.GooglePayUtility
import ru.brarivex.android.util.showKeyboardWithDelay
import ru.brarivex.android.view.TipsView
import ru.brarivex.android.view.activity.PaymentActivity
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class TipsFragment : BaseFragment(), TipsView {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: TipsPresenter

    private val binding by createViewBindingDelegate(FragmentOrderTipsBinding::bind)

    private var paymentsClient: PaymentsClient? = null
    /**
     * Only onReadyToPayResult sets this to true. While it is false, updatePaymentTypes leaves out
     * the Google Pay radio button.
     */
    private var googlePayReady = false
    /**
     * This is true from the moment the Google Pay sheet is launched until its result arrives.
     * While it is set, showLoading ignores requests to hide the spinner.
     */
    private var paymentInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)

        paymentsClient = Wallet.getPaymentsClient(
            requireActivity(),
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).setTheme(WalletConstants.THEME_LIGHT).build()
        )

        // The check completes asynchronously, so googlePayReady stays false until
        // onReadyToPayResult runs.
        checkGooglePayReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.endIcon.setOnClickListener(::onCloseClick)

            toolbar.title.text = getString(R.string.tips)

            // The title starts at zero before the user types anything.
            titleText.text = String.format(Locale.getDefault(), "%d ₽", 0)
            submitButton.setOnClickListener(::onConfirmTipClick)

            tipsInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    // Empty or non-numeric input falls back to 0, and so does a value too large
                    // for Int. For example, "150" sets amount 150, enables submit and shows "150
                    // ₽", while "" or "99999999999" gives 0 and disables submit. A negative value
                    // such as "-5" parses, but it still leaves submit disabled.
                    val amount = try {
                        text.toString().toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                    presenter.setAmount(amount)
                    submitButton.isEnabled = amount > 0
                    titleText.text = String.format(
                        Locale.getDefault(), "%d ₽", amount
                    )
                }

            })
            // The input takes focus and the keyboard is opened so the user can type an amount
            // straight away.
            tipsInput.isFocusableInTouchMode = true
            tipsInput.requestFocus()
            tipsInput.showKeyboardWithDelay(this@TipsFragment)

            // The ChooseCardFragment dialog is shown on childFragmentManager, so its result has to
            // be listened for on the same manager under this key.
            childFragmentManager.setFragmentResultListener(
                "ru.brarivex.android.CHOOSE_CARD_DIALOG", this@TipsFragment, ::onChooseCardResult
            )
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_order_tips
    }

    override fun showLoading(value: Boolean) {
        // While the Google Pay sheet is open, a request to hide the spinner is dropped. Callers
        // that really mean to hide it clear paymentInProgress first, as onActivityResult does.
        if (paymentInProgress && !value) return

        chooseCardFragment()?.showLoading(value)
        binding.loadingIndicator.root.isVisible = value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PaymentActivity returns here. On success the presenter takes over through showOrderId;
        // any other result clears the flag before hiding the spinner, because otherwise
        // showLoading(false) would be ignored.
        if (requestCode == PaymentActivity.requestCode()) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    presenter.showOrderId()
                }
                else -> {
                    paymentInProgress = false
                    showLoading(false)
                    showMessage(R.string.payment_error)
                }
            }
        } else if (requestCode == 42) {
            // This branch matches request code 42, the code navigateToGooglePayment passes to
            // resolveTask. The flag is cleared first so that the error path below can hide the
            // spinner.
            paymentInProgress = false
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val paymentData = PaymentData.getFromIntent(data!!)!!
                    val paymentDataJson = paymentData.toJson()
                    // The token taken from the Google Pay response JSON is sent in place of a
                    // card.
                    val token = GooglePayUtility.extractToken(paymentDataJson)
                    presenter.sendTips(token, null)
                }
                else -> {
                    showLoading(false)
                    showMessage(R.string.payment_error)
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        router.exit()
    }

    override fun updatePaymentTypes(types: List<*>, currentType: PaymentType?) {
        val types = types.filterIsInstance<PaymentType>()
        if (types.isNotEmpty()) {
            // The group is rebuilt from scratch. Its listener is detached first so that checking
            // the current type below does not fire onPaymentTypeChecked.
            binding.tipsGroup.removeAllViews()
            binding.tipsGroup.setOnCheckedChangeListener(null)
            binding.tipsGroup.isVisible = true
            types.forEachIndexed { index, paymentType ->
                val radioButton = requireActivity().layoutInflater
                    .inflate(R.layout.radiobutton_main, binding.tipsGroup, false) as RadioButton
                radioButton.run {
                    if (paymentType.payType == PaymentType.Type.GPAY) {
                        if (!googlePayReady) {
                            // return@run skips addView, so the Google Pay option is left out
                            // entirely when the readiness check has not succeeded.
                            return@run
                        }
                        setText(R.string.payment)
                    } else {
                        text = paymentType.title
                    }
                    // The tag holds the API name, which onPaymentTypeChecked turns back into a
                    // PaymentType.Type. Ids are list indices, so with three types they are 0, 1
                    // and 2, with a gap where the Google Pay button is skipped.
                    tag = paymentType.payType.apiName
                    id = index
                    if (paymentType.payType == currentType?.payType) {
                        binding.submitButton.text = paymentType.title
                        isChecked = true
                    }
                    binding.tipsGroup.addView(this)
                }
            }
            // The submit label depends only on whether the current type is Google Pay.
            binding.submitButton.setText(
                if (currentType?.payType == PaymentType.Type.GPAY) {
                    R.string.payment
                } else {
                    R.string.order_pay
                }
            )
            binding.tipsGroup.setOnCheckedChangeListener(::onPaymentTypeChecked)
            binding.tipsGroup.setTintColor(
                ContextCompat.getColor(requireActivity(), R.color.ShineGreen),
                Color.WHITE
            )
            binding.tipsGroup.updateBackground()
        } else {
            binding.tipsGroup.isVisible = false
        }
    }

    private fun onPaymentTypeChecked(radioGroup: RadioGroup?, id: Int) {
        // There is no matching view when the selection is cleared, since RadioGroup then reports
        // -1, so the presenter is not called.
        val view = radioGroup?.findViewById<View>(id) ?: return
        val type = PaymentType.Type.fromApiName(view.tag.toString())
        presenter.selectPaymentType(type)
        binding.submitButton.setText(
            if (type == PaymentType.Type.GPAY) {
                R.string.payment
            } else {
                R.string.order_pay
            }
        )
    }

    private fun onConfirmTipClick(view: View) {
        presenter.sendTips(null, null)
    }

    private fun chooseCardFragment(): ChooseCardFragment? {
        // The tag matches the one used in navigateToCloudPayment. The result is null when the
        // dialog is not showing, which turns the calls in showLoading and navigateToReceipt into
        // no-ops.
        return childFragmentManager.findFragmentByTag("choose_card") as? ChooseCardFragment
    }

    override fun navigateToCloudPayment(key: String, gateway: String) {
        val dialog = ChooseCardFragment.newInstance(key, gateway)
        dialog.isCancelable = true
        dialog.show(childFragmentManager, "choose_card")
    }

    override fun navigateToPayment(url: String) {
        PaymentActivity.startPayment(this, url, null, null)
    }

    override fun navigateToGooglePayment(request: String) {
        // The request JSON comes from the presenter. Code 42 identifies the result in
        // onActivityResult.
        val paymentDataRequest = PaymentDataRequest.fromJson(request)
        AutoResolveHelper.resolveTask(
            paymentsClient!!.loadPaymentData(paymentDataRequest),
            requireActivity(),
            42
        )
        // The flag is set before showLoading(true), so the spinner stays up until the Google Pay
        // result arrives.
        paymentInProgress = true
        showLoading(true)
    }

    override fun navigateToReceipt(orderId: Int) {
        // The card dialog, if it is open, is closed before moving to the receipt screen.
        chooseCardFragment()?.dismiss()
        router.navigateTo(Screens.tipsReceiptScreen(orderId))
    }

    private fun onChooseCardResult(requestKey: String, bundle: Bundle) {
        System.out.println("setFragmentResultListener ChooseCardFragment")
        // Nothing happens if the dialog returns no card.
        val result = bundle.getParcelable<PaymentCardModel>("ru.brarivex.android.CHOOSE_CARD")
        if (result != null) {
            presenter.sendTips(null, result)
        }
    }

    @ProvidePresenter
    fun providePresenter(): TipsPresenter {
        // Both values come from the arguments written by newInstance. A missing order id becomes
        // Int.MIN_VALUE, while the types array must be present, and each of its elements is cast
        // to PaymentTypeModel.
        val orderId = requireArguments().getInt("ru.brarivex.android.extra.ORDER_ID", Int.MIN_VALUE)

        val types = requireArguments().getParcelableArray("ru.brarivex.android.extra.TYPES")?.map {
            it as PaymentTypeModel
        }?.toMutableList()
        presenter.setOrder(orderId, types!!)

        return presenter
    }

    private fun checkGooglePayReady() {
        // When no readiness request can be built, no check runs, googlePayReady stays false and
        // setGooglePay is never called.
        val isReadyToPayJson = GooglePayUtility.buildIsReadyToPayRequest() ?: return
        val request =
            IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentsClient!!.isReadyToPay(request)
        task.addOnCompleteListener(::onReadyToPayResult)
    }

    private fun onReadyToPayResult(task: Task<Boolean>) {
        // The flag is reset first so that a failed check, which throws ApiException, leaves Google
        // Pay marked unavailable.
        googlePayReady = false
        try {
            googlePayReady = task.getResult(ApiException::class.java)!!
        } catch (exception: ApiException) {
            // Google Pay stays unavailable when the check fails
        }
        presenter.setGooglePay(googlePayReady)
    }

    companion object {
        /**
         * The order id and the payment types are stored in the arguments under the keys that
         * providePresenter reads.
         */
        fun newInstance(orderId: Int, types: List<PaymentTypeModel>): Fragment =
            TipsFragment().apply {
                arguments = Bundle().apply {
                    putInt("ru.brarivex.android.extra.ORDER_ID", orderId)
                    putParcelableArray("ru.brarivex.android.extra.TYPES", types.toTypedArray())
                }
            }
    }
}
