package app.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Subclasses provide the ViewModel class, set viewModelFactory in initOnAttach and build the
 * binding. Most lifecycle hooks are final, and each forwards one UiEvent.
 */
abstract class BaseFragment2<VM : BaseViewModel2, B : ViewBinding> : Fragment() {

    lateinit var viewModelFactory: ViewModelMapFactory

    private var viewBinding: B? = null

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    final override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before onCreate reads it. An unset
        // factory throws on lateinit access.
        initOnAttach()
        super.onAttach(context)
    }

    abstract fun initOnAttach()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty Bundle means requireArguments below never throws.
        if (arguments == null) {
            arguments = Bundle()
        }
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(getViewModelClass())

        requireArguments()
        viewModel.handleEvent(BaseViewModel2.UiEvent.BackEvent)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before setupViews, so subclasses may call getViewBinding there.
        viewBinding = createViewBinding()
        val view = getViewBinding().root
        setupViews()
        return view
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    final override fun onDestroy() {
        super.onDestroy()
        viewModel.handleEvent(BaseViewModel2.UiEvent.RetryEvent)
    }

    final override fun onPause() {
        super.onPause()
        viewModel.handleEvent(BaseViewModel2.UiEvent.CloseEvent)
    }

    final override fun onResume() {
        super.onResume()
        viewModel.handleEvent(BaseViewModel2.UiEvent.CancelEvent)
    }

    /**
     * Open, unlike the other lifecycle hooks, so overrides must call super to keep the event.
     */
    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(BaseViewModel2.UiEvent.ConfirmEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(BaseViewModel2.UiEvent.DismissEvent)
    }

    open fun createViewBinding(): B? {
        return null
    }

    open fun setupViews() {
    }

    open fun setupObservers() {
    }

    fun getViewBinding(): B = viewBinding ?: error("Trying to access viewBinding outside of lifecycle")
}
