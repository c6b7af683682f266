/*
 * Shows a loading screen: a progress indicator plus a text line whose content comes from the view
 * model's UI state. The binding is built by hand from the inflated layout, and the view model
 * factory is taken from the main subcomponent on attach. setupViews then collects non-null states
 * and renders each as text, only while the fragment is at least STARTED.
 */
package app.payment

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.di.ComponentHolder

internal class LoadingFragment : BaseBindingFragment<LoadingScreenViewModel, LinearLayoutTextBinding>(),
    ScreenLifecycle {
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_loading, null, false)
        val root = view as LinearLayoutCompat
        // Id of the view being looked up, reported if it is missing
        var id = R.id.spay_pb_progress_circular
        // The progress bar only has to be present; it is not stored in the binding.
        if (ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, id) != null) {
            id = R.id.spay_tv_loading_text
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (titleView != null) {
                return LinearLayoutTextBinding(root, titleView)
            }
        }
        // Reached when either view is missing; `id` names whichever lookup failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val viewModelClass: Class<out LoadingScreenViewModel>
        get() = LoadingScreenViewModel::class.java

    override fun initOnAttach() {
        // When mainSubcomponent is null, viewModelFactory is not assigned here.
        ComponentHolder.mainSubcomponent
            ?.let { mainComponent ->
                viewModelFactory = (mainComponent as SdkComponentImpl).viewModelFactoryProvider.get()
            }
    }

    override fun setupViews() {
        val context= requireContext()
        val flow = viewModel.uiStateFlow.filterNotNull()
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts on
            // return, so the text is not updated while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state ->
                    viewBinding.titleView.run {
                        // The multiplier is 1.25 with no extra spacing added, and it is reapplied
                        // on every state.
                        setLineSpacing(0f, 1.25f)
                        text = state.asString(context)
                    }
                }
            }
        }
    }
}
