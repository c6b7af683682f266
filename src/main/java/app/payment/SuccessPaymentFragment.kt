/*
 * Shows the success screen of the payment flow. It reports a fixed SUCCESS status, ignores
 * messages, inflates the success layout and checks it by hand for its binding, and takes its
 * view-model factory from the global component on attach.
 */
package app.payment

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class SuccessPaymentFragment : PaymentBaseFragment<PaymentViewModel, FrameBinding>() {
    override val viewModelClass: Class<PaymentViewModel> = PaymentViewModel::class.java

    private val screenState = PaymentViewModel.ProcessingStatus.SUCCESS

    override fun getStatus(): PaymentViewModel.ProcessingStatus = screenState

    override fun showMessage(message: String) {}

    override fun createViewBinding(): FrameBinding {
        // The layout is inflated without a parent. The cast makes any root other than a
        // FrameLayout throw ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.spay_layout_success_payment, null, false)
        val layout = rootView as FrameLayout
        // The layout must contain both views; otherwise report the first missing one
        var requiredId = R.id.spay_tv_success
        if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, requiredId) != null) {
            requiredId = R.id.success_image
            if (ViewBindings.findChildViewById<AppCompatImageView>(rootView, requiredId) != null) {
                return FrameBinding(layout)
            }
        }
        // requiredId still holds the ID whose lookup failed, so the message names the text view if
        // it is missing, and otherwise the image.
        val resourceName = rootView.resources.getResourceName(requiredId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initOnAttach() {
        val component = ComponentHolder.component
        // Without a component, viewModelFactory stays unset; the cast requires SdkComponentImpl.
        if (component != null) {
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }
}
