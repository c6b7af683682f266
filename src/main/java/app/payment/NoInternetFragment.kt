/*
 * Shows the no-internet screen with cancel and try-again actions backed by SPayOutcomeViewModel.
 * initOnAttach takes the view model factory from the SDK component when one exists,
 * createViewBinding inflates the layout and checks it, and setupObservers wires both buttons to
 * the view model. Cancel calls cancel directly, while try again runs executeActionChain in a
 * coroutine.
 */
package app.payment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class NoInternetFragment : BaseBindingFragment<SPayOutcomeViewModel, SpayLayoutNoInternetBinding>(),
    ScreenLifecycle {
    private fun onCancelClick(v: View) {
        viewModel.cancel()
    }

    private fun onTryAgainClick(view: View) {
        val outcomeViewModel = viewModel
        // Launched in viewModelScope, so the chain lives as long as the view model, not the click
        // handler, and is cancelled when the view model is cleared.
        outcomeViewModel.viewModelScope.launch {
            outcomeViewModel.executeActionChain()
        }
    }

    override fun createViewBinding(): ViewBinding {
        // Inflated without a parent, and the layout's root must be a FrameLayout for the cast
        // below.
        val view = layoutInflater.inflate(R.layout.spay_layout_no_internet, null, false)
        val root = view as FrameLayout

        // Every required child must be present, otherwise the missing id is reported
        var missingId = R.id.spay_cv_no_internet_cancel_button
        // missingId is reassigned before each lookup, so when a lookup returns null, the id
        // reported below is the one that failed; for example, a missing alert icon reports
        // spay_slrwb_iv_alert.
        val cancelButton = ViewBindings.findChildViewById<CardView>(view, missingId)
        if (cancelButton != null) {
            missingId = R.id.spay_cv_try_again_button
            val tryAgainButton = ViewBindings.findChildViewById<CardView>(view, missingId)
            if (tryAgainButton != null) {
                missingId = R.id.spay_slrwb_button_cancel_text
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                    missingId = R.id.spay_slrwb_iv_alert
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        missingId = R.id.spay_slrwb_tv_no_internet
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                            missingId = R.id.spay_slrwb_tv_try_again
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                // Only the root and the two buttons are stored in the binding; the
                                // three text views and the image view are checked for presence but
                                // not kept.
                                return SpayLayoutNoInternetBinding(
                                    root,
                                    cancelButton,
                                    tryAgainButton,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups fails, and the resource name makes the error
        // message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val viewModelClass: Class<SPayOutcomeViewModel> get() = SPayOutcomeViewModel::class.java

    override fun setupObservers() {
        viewBinding.cancelButton.setOnClickListener(::onCancelClick)
        viewBinding.tryAgainButton.setOnClickListener(::onTryAgainClick)
    }

    override fun initOnAttach() {
        ComponentHolder.component?.let {
            viewModelFactory =
                (it as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }
}
