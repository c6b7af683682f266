/*
 * Shows a screen with two choices, each reported first as a touch analytics event for the status
 * view. The top card invokes the view model's pay-without-bnpl callback. The bottom card asks the
 * reducer for the order screen with default card selection. The binding is built by hand from the
 * retry layout. The view model factory comes from the SDK component on attach, and the click
 * listeners are set during observer setup.
 */
package app.payment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.payment.BaseUiEventViewModel.Companion.dispatchAction
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class RetryWithoutBnplFragment : BaseBindingFragment<PayWithoutBnplViewModel, DualCardBinding>(), BnplScreenContract {

    private val payWithoutBnplViewModel get() = viewModel

    fun onTopButtonClick(view: View) {
        payWithoutBnplViewModel.dispatchAction(
            action = AnalyticsEvent.TOUCH_TOP_BUTTON,
            screenName = ScreenName.STATUS_VIEW,
            actionType = ActionType.TOUCH
        )
        // The callback is nullable, so when none is set, the click only records the analytics
        // event.
        payWithoutBnplViewModel.payWithoutBnplCallback?.invoke()
    }

    fun onBottomButtonClick(view: View) {
        payWithoutBnplViewModel.dispatchAction(
            action = AnalyticsEvent.TOUCH_BOTTOM_BUTTON,
            screenName = ScreenName.STATUS_VIEW,
            actionType = ActionType.TOUCH
        )
        // Navigation is requested through a reducer event, not carried out by this fragment.
        payWithoutBnplViewModel.sPaySdkReducer.onEvent(
            PaymentEvent.ShowOrderScreenEvent(CardSelectionMode.Default)
        )
    }

    // Binds the retry layout by hand; throws if one of the required views is missing.
    override fun createViewBinding(): DualCardBinding {
        // Inflated with no parent and no attaching, so the returned root is detached.
        val view = layoutInflater.inflate(R.layout.spay_layout_retry_without_bnpl, null, false)
        // missingId always holds the ID being looked up, so a failed lookup leaves the exception
        // below naming that exact view.
        var missingId = R.id.spay_slrwb_button_cancel_text
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_slrwb_cv_pay_in_full
            val payInFullCard = ViewBindings.findChildViewById<CardView>(view, missingId)
            if (payInFullCard != null) {
                missingId = R.id.spay_slrwb_cv_to_payment_methods
                val paymentMethodsCard = ViewBindings.findChildViewById<CardView>(view, missingId)
                if (paymentMethodsCard != null) {
                    missingId = R.id.spay_slrwb_iv_alert
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        // A root of any type other than FrameLayout throws ClassCastException
                        // here.
                        val root = view as FrameLayout
                        missingId = R.id.spay_slrwb_tv_no_internet
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                            missingId = R.id.spay_slrwb_tv_try_again
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                // Only the root and the two cards are kept in the binding. The
                                // text and image views are checked to exist but are then dropped.
                                return DualCardBinding(root, payInFullCard, paymentMethodsCard)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the ID into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val viewModelClass: Class<PayWithoutBnplViewModel> get() =
        PayWithoutBnplViewModel::class.java

    override fun initOnAttach() {
        val component = ComponentHolder.component
        if (component != null) {
            // With no component, viewModelFactory is left unchanged.
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun setupObservers() {
        setClickListeners()
    }

    private fun setClickListeners() {
        viewBinding.run {
            card.setOnClickListener(this@RetryWithoutBnplFragment::onTopButtonClick)
            detailCard.setOnClickListener(this@RetryWithoutBnplFragment::onBottomButtonClick)
        }
    }
}
