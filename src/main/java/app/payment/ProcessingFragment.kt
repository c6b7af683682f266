/*
 * Fragment for the payment-processing screen that reports PROCESSING status and takes its view
 * model factory from the global component. It writes messages into the processing text view and
 * forwards taps on the understood card to the view model. The binding is built by hand in
 * createViewBinding, which inflates the layout and checks for three child views before wrapping
 * two of them. setupObservers attaches the click listener after the base class observers.
 */
package app.payment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class ProcessingFragment : PaymentBaseFragment<PaymentViewModel, CardTextBinding>() {

    override val viewModelClass: Class<PaymentViewModel>
        get() = PaymentViewModel::class.java

    override fun getStatus(): PaymentViewModel.ProcessingStatus = PaymentViewModel.ProcessingStatus.PROCESSING

    /**
     * If ComponentHolder.component is null, viewModelFactory is left unassigned. The cast throws
     * ClassCastException if the component is not an SdkComponentImpl.
     */
    override fun initOnAttach() {
        val component = ComponentHolder.component
        if (component != null) {
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun showMessage(message: String) {
        getViewBinding().text.text = message
    }

    override fun setupObservers() {
        super.setupObservers()

        // Runs after super so the base observers are set up first.
        bindClickListeners()
    }

    fun bindClickListeners() {
        getViewBinding().card.setOnClickListener(::onUnderstoodClick)
    }

    private fun onUnderstoodClick(view: View) {
        viewModel.onUnderstoodButtonClick()
    }
    override fun createViewBinding(): CardTextBinding {
        // Inflated with no parent, so the root gets no layout params from a container.
        val view = layoutInflater.inflate(R.layout.spay_layout_processing_payment, null, false)
        // Throws ClassCastException if the layout root is not a FrameLayout.
        val root = view as FrameLayout
        // Holds the id of the view currently looked up, reported if it is missing
        var missingId = R.id.spay_cv_understood_button
        val understoodButton = ViewBindings.findChildViewById<CardView>(view, missingId)
        if (understoodButton != null) {
            missingId = R.id.spay_tv_processing
            val processingText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (processingText != null) {
                missingId = R.id.understood_text
                // understood_text is only checked for presence and is not passed into the binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                    return CardTextBinding(root, processingText, understoodButton)
                }
            }
        }
        // missingId holds the first ID that was not found. For example, if the card exists but
        // spay_tv_processing does not, the message names spay_tv_processing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
