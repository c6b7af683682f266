/*
 * A fragment that shows an HTML agreement or privacy policy page in a web view, with an optional
 * button that opens the login card screen. newInstance stores the page id and the button flag in
 * the arguments. onCreate injects dependencies before anything else, onViewCreated asks the view
 * model for the page and observes its state, and showPage renders each page that arrives. When a
 * parent sliding dialog is found, it is resized and slid up after the page loads.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentAgreementBinding
import ru.brarivex.android.di.component.AddBonusCardComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.di.component.RegisterComponent
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.findParentSlidingDialog
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.util.postWithDelay
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.AgreementViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class AgreementFragment : BaseFragment() {
    private val binding: FragmentAgreementBinding by createViewBindingDelegate(FragmentAgreementBinding::bind)

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is injected in onCreate, so this lazy view model must not be touched before
     * then.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AgreementViewModel::class.java)
    }

    private val parentAsDialog: BaseBottomSlidingDialog? by lazy {
        parentFragment?.findParentSlidingDialog()
    }

    /**
     * Falls back to 1 when the argument is missing; 2 selects the privacy policy title and any
     * other value the agreement title.
     */
    private val pageId: Int by lazy {
        requireArguments().getInt(KEY_AGREEMENT_LINK, 1)
    }

    private fun openScreen() {
        router.navigateTo(Screens.loginCardScreen())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The branches are checked in order, so AddBonusCardComponent wins when several components
        // are available. Injection runs before super.onCreate.
        when {
            hasComponent(AddBonusCardComponent::class.java) -> {
                getComponent(AddBonusCardComponent::class.java).inject(this)
            }
            hasComponent(RegisterComponent::class.java) -> {
                getComponent(RegisterComponent::class.java).inject(this)
            }
            else -> {
                getComponent(MainComponent::class.java).inject(this)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only on a fresh start; on recreation the view model from ViewModelProvider still
        // holds the earlier result.
        if (savedInstanceState == null) {
            viewModel.loadPage(pageId)
        }

        val title = if (pageId == 2) {
            R.string.privacy_policy
        } else {
            R.string.agreement
        }

        with(binding) {
            toolbar.title.text = getString(title)
            toolbar.startIcon.setOnClickListener { router.exit() }
            // Shifts the loading view down 64 dp when hosted in a sliding dialog, otherwise no top
            // margin.
            loadingView.setMargins(
                top = if (parentAsDialog != null) 64.dpToPxInt() else 0
            )
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getState().observe(viewLifecycleOwner) {
            // Any state other than Loading or Error hides both views.
            binding.loadingView.isVisible = it is ScreenState.Loading
            binding.connectionError.root.isVisible = it is ScreenState.Error
        }
        viewModel.getInfoPage().observe(viewLifecycleOwner) { page ->
            showPage(page)
        }
    }

    private fun showPage(data: String) = with(binding) {
        pageView.isVisible = true
        // Swaps the font name in the markup before loading it as UTF-8 HTML.
        webView.loadData(
            data.replace(
                /* oldValue = */ "Times New Roman",
                /* newValue = */ "Roboto",
            ),
            /* mimeType = */ "text/html; charset=utf-8",
            /* encoding = */ "utf-8",
        )
        // getBoolean returns false when the flag is missing, so the button stays hidden.
        submit.isVisible = requireArguments().getBoolean(KEY_SHOW_BUTTON)
        submit.setOnClickListener { openScreen() }
        // Waits 500 ms so the dialog can measure the loaded content before it snaps back and
        // slides up.
        postWithDelay(500L) {
            parentAsDialog?.snapBack()
            parentAsDialog?.slideUp()
        }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_agreement

    companion object {
        private const val KEY_AGREEMENT_LINK = "agreement_link"
        private const val KEY_SHOW_BUTTON = "show_button"

        /**
         * The link is the page id read back through pageId.
         */
        fun newInstance(link: Int, showButton: Boolean): AgreementFragment {
            return AgreementFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_AGREEMENT_LINK, link)
                    putBoolean(KEY_SHOW_BUTTON, showButton)
                }
            }
        }
    }
}
