/*
 * Screen for a fake bank that opens RedirectActivity once the view model publishes auth data.
 * initOnAttach takes the view model factory from the main subcomponent, createViewBinding inflates
 * and checks the layout, and setupViews collects the auth flow while the fragment is started. Each
 * non-null auth value opens the redirect screen with that data in the intent.
 */
package app.payment

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.RedirectActivity
import spay.sdk.di.ComponentHolder
import spay.sdk.domain.model.FakeBankAuthData

class FakeBankFragment :
    BaseBindingFragment<SessionIdViewModel, SpayLayoutFakeBankBinding>(),
    BnplScreenContract {

    override val viewModelClass = SessionIdViewModel::class.java

    override fun createViewBinding(): SpayLayoutFakeBankBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_fake_bank, null, false)
        val root = view as LinearLayoutCompat
        // Holds the id of the child that is checked; reported if it is missing
        var missingId = R.id.spay_slfb_tv_fake_bank_description
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_slfb_tv_fake_bank_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                return SpayLayoutFakeBankBinding(root)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // filterNotNull drops nulls, so only real auth data starts the redirect.
        val authFlow = viewModel.bankAuthFlow.filterNotNull()
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it returns,
            // so a flow that replays its latest value would open the redirect again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authFlow.collect { authData: FakeBankAuthData ->
                    requireActivity().startActivity(
                        Intent(
                            context,
                            RedirectActivity::class.java
                        ).putExtra(
                            "FAKE_BANK_AUTH_INTENT_KEY",
                            authData
                        )
                    )
                }
            }
        }
    }

    override fun initOnAttach() {
        val component = ComponentHolder.mainSubcomponent
        // With no main subcomponent the factory is left unset, and the cast throws
        // ClassCastException if the component is not SdkComponentImpl.
        if (component != null) {
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }
}
