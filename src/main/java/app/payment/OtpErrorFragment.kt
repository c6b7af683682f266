/*
 * Shows the screen for a failed one-time-password step. It binds its layout by hand, fills the
 * title from the OTP result held in the storage view model, and opens payment methods when the
 * card is tapped. The view model comes from the factory set in initOnAttach, the title is
 * collected only while the fragment is started, and the click is wired in setupObservers.
 */
package app.payment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class OtpErrorFragment : PaymentBaseFragment<SPayStorageViewModel, SpayLayoutOtpErrorBinding>() {

    override fun getStatus(): PaymentViewModel.ProcessingStatus =
        PaymentViewModel.ProcessingStatus.FAILURE

    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)
        // viewId always holds the id of the lookup being tried, so the thrown message names the
        // first required view absent from the layout, e.g. the card view id when only that lookup
        // fails.
        var viewId = R.id.spay_sloe_actv_to_payment_methods
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, viewId) != null) {
            viewId = R.id.spay_sloe_cv_to_payment_methods
            val cardView = ViewBindings.findChildViewById<CardView>(view, viewId)
            if (cardView != null) {
                // The inflated root is cast to FrameLayout; a layout with any other root type
                // throws ClassCastException here.
                val root = view as FrameLayout
                viewId = R.id.spay_sloe_tv_otp_error
                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                if (titleView != null) {
                    return SpayLayoutOtpErrorBinding(root, titleView, cardView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val viewModelClass: Class<SPayStorageViewModel>
        get() = SPayStorageViewModel::class.java

    override fun showMessage(message: String) {}

    override fun initOnAttach() {
        val component = ComponentHolder.component
        // Without a component the factory is left as it was.
        if (component != null) {
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun setupViews() {
        super.setupViews()
        val context = requireContext()
        // The flow is built once; each restart below collects it again from the start.
        // The title is the description of the session's OTP result; other states show nothing.
        val flow = viewModel.storageState.mapNotNull {
            ((it as? ScreenOutcome)?.state as? PaymentState.OneTimePassword)?.state?.toOtpErrorState()?.description
        }
        lifecycleScope.launch {
            // Collection runs while the fragment is at least STARTED, is cancelled when it stops,
            // and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state ->
                    viewBinding.titleView.text = state.asString(context)
                }
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        setupClickListeners()
    }

    fun onPaymentMethodsClick(view: View) {
        viewModel.openPaymentMethods()
    }

    fun setupClickListeners() {
        viewBinding.cardView.setOnClickListener(::onPaymentMethodsClick)
    }
}
