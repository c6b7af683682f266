/*
 * Screen for the FAILURE processing status. It shares PaymentViewModel, ignores messages, takes
 * its view-model factory from the global component, and builds its view binding by hand from the
 * failure layout.
 */
package app.payment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class FailurePaymentFragment : PaymentBaseFragment<PaymentViewModel, SpayLayoutFailurePaymentBinding>() {

    override fun getStatus(): PaymentViewModel.ProcessingStatus = PaymentViewModel.ProcessingStatus.FAILURE

    override val viewModelClass: Class<PaymentViewModel> get() = PaymentViewModel::class.java

    override fun showMessage(message: String) = Unit

    override fun setupObservers() {
        super.setupObservers()
    }

    /**
     * If ComponentHolder.component is null, viewModelFactory is not assigned here. Otherwise the
     * component must be an SdkComponentImpl, or the cast throws.
     */
    override fun initOnAttach() {
        ComponentHolder.component
            ?.let { this.viewModelFactory = (it as SdkComponentImpl).viewModelFactoryProvider.get() }
    }

    override fun createViewBinding(): ViewBinding {
        // Inflated with no parent and not attached.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_failure_payment, null, false)
        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        val root = view as LinearLayoutCompat
        val failureTextId = R.id.spay_tv_failure
        // The layout must contain the failure text view
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, failureTextId) == null) {
            // The id's resource name goes into the exception message, so a missing view is
            // reported by name.
            val resourceName = view.resources.getResourceName(failureTextId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return SpayLayoutFailurePaymentBinding(root)
    }

}
