/*
 * Base fragment that builds its view model from an injected factory and its view binding, and
 * forwards each lifecycle step to the view model as a fixed UI event when the view model is a
 * BaseUiEventViewModel. Subclasses set viewModelFactory in initOnAttach. onCreate then builds the
 * view model, onCreateView builds the binding and calls setupViews, and onViewCreated calls
 * setupObservers.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VM : ViewModel, B : ViewBinding> : Fragment() {

    /**
     * Must be assigned before onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelMapFactory

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep
     * destroyed views.
     */
    private var binding: B? = null

    // Named apart from getViewBinding below, which has the same JVM signature otherwise.
    @get:JvmName("requireViewBinding")
    val viewBinding: B
        get() = getViewBinding()

    /**
     * Assigned in onCreate; handleEvent reads it, so no event may be sent before then.
     */
    lateinit var viewModel: VM

    abstract val viewModelClass: Class<out VM>

    final override fun onAttach(context: Context) {
        // Runs before super.onAttach so that subclasses can set viewModelFactory before anything
        // uses it.
        initOnAttach()
        super.onAttach(context)
    }

    abstract fun initOnAttach()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees non-null arguments, so requireArguments below cannot throw for a fragment
        // created without any.
        if (arguments == null) {
            arguments = Bundle()
        }
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(viewModelClass)

        requireArguments()
        handleEvent(BaseUiEventViewModel.UiEvent.BackEvent)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The default createViewBinding returns null, which makes getViewBinding throw on the next
        // line, so subclasses must override it with a binding of type B.
        @Suppress("UNCHECKED_CAST")
        binding = createViewBinding() as B?
        val view = getViewBinding().root
        setupViews()
        return view
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * Open, so an override must call super or the binding is never cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onDestroy() {
        super.onDestroy()
        handleEvent(BaseUiEventViewModel.UiEvent.RetryEvent)
    }

    final override fun onPause() {
        super.onPause()
        handleEvent(BaseUiEventViewModel.UiEvent.CloseEvent)
    }

    final override fun onResume() {
        super.onResume()
        handleEvent(BaseUiEventViewModel.UiEvent.CancelEvent)
    }

    override fun onStart() {
        super.onStart()
        handleEvent(BaseUiEventViewModel.UiEvent.ConfirmEvent)
    }

    override fun onStop() {
        super.onStop()
        handleEvent(BaseUiEventViewModel.UiEvent.DismissEvent)
    }

    open fun createViewBinding(): ViewBinding? {
        return null
    }

    open fun setupViews() {
    }

    open fun setupObservers() {
    }

    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView.
     */
    fun getViewBinding(): B = binding ?: error("Trying to access viewBinding outside of lifecycle")

    // View models of other bases take no UiEvent.
    private fun handleEvent(event: BaseUiEventViewModel.UiEvent) {
        (viewModel as? BaseUiEventViewModel)?.handleEvent(event)
    }
}
