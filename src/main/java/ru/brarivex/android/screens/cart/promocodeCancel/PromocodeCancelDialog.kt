/*
 * Shows a bottom sheet that makes the user pick one of two conflicting promo events. newInstance
 * puts both events into the fragment arguments. When the view is created, they are passed to the
 * view model, and the dialog then watches two streams: a LiveData of ScreenState that drives
 * loading, errors and exit, and a flow of PromocodeCancelState whose Data value fills in the
 * texts. Confirm calls cancelOppositePromo and refuse calls cancelPromo. On Exit the dialog sends
 * viewModel.cancelRequested to the parent fragment manager and dismisses itself.
 */
package ru.brarivex.android.screens.cart.promocodeCancel

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogPromocodeCancelBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.PromoEventState
import ru.brarivex.android.viewmodels.states.ScreenState

class PromocodeCancelDialog : BaseBottomSlidingDialog() {

    /**
     * Filled in onCreate. viewModel is lazy and reads this field, so touching viewModel before
     * injection would throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {

        fun newInstance(promo: PromoEventModel, oppositeEvent: PromoEventModel) =
            PromocodeCancelDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read back in observeViewModel, or the view
                    // model gets null events.
                    putParcelable("PromocodeCancelDialog.extra.event", promo)
                    putParcelable("PromocodeCancelDialog.extra.opposite.event", oppositeEvent)
                }
            }
    }

    private val viewModel: PromocodeCancelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PromocodeCancelViewModel::class.java)
    }

    private val binding by createViewBindingDelegate(DialogPromocodeCancelBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_promocode_cancel

    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Lifts the refuse button above the system bottom inset so the navigation bar does not
        // cover it.
        binding.btnRefuse.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(CartComponent::class.java).inject(this)
        // The style has to be set here, before the dialog is built, or the theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.BottomSlidingTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        setupClickListeners()
        observeViewModel()
        slideUp()
    }

    private fun observeViewModel() {
        // Runs on every view creation, so a recreated view hands the same arguments to the view
        // model again.
        viewModel.initData(
            requireArguments().getParcelable("PromocodeCancelDialog.extra.event"),
            requireArguments().getParcelable("PromocodeCancelDialog.extra.opposite.event")
        )
        viewModel.getState().observe(viewLifecycleOwner, ::checkScreenState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Only Data renders anything; Empty is ignored, which leaves the layout defaults
                // in place until data arrives.
                viewModel.state.collect { state ->
                    when (state) {
                        is PromocodeCancelState.Data -> bindData(state)
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun checkScreenState(screenState: ScreenState) {
        when (screenState) {
            is ScreenState.Error -> {
                // An error whose throwable or message is null shows nothing.
                screenState.throwable?.message?.let {
                    showErrorText(it)
                }
            }
            is ScreenState.Exit -> {
                // The parent reads the value of cancelRequested from this key to learn the
                // outcome.
                parentFragmentManager.setFragmentResult(
                    "PromocodeCancelDialog.contract_key",
                    bundleOf("PromocodeCancelDialog.extra.state" to viewModel.cancelRequested)
                )
                dismiss()
            }
            else -> Unit
        }
        // This runs for every state, so Error, Exit or any other non-Loading state clears the
        // spinner. For Loading, it shows the spinner, disables refuse and blocks dismissal by back
        // press or an outside tap.
        val isLoading = screenState is ScreenState.Loading
        with(binding) {
            loadingButton.updateLoading(isLoading, loadingComponent.root)
            btnRefuse.isEnabled = !isLoading
        }
        isCancelable = !isLoading
    }

    private fun bindData(state: PromocodeCancelState.Data) {
        setEventTexts(state.currentEvent, state.oppositeEvent)
        // The confirm button stays disabled when the current event reports it cannot be applied.
        binding.loadingButton.isEnabled = state.currentEvent.isCanApply
        snapBack()
    }

    private fun setEventTexts(
        currentEvent: PromoEventState,
        oppositeEvent: PromoEventState
    ) = with(binding) {
        val buttonText = getString(R.string.choose)
        val refuseText = getString(R.string.keep_promo)

        thirdTextView.text = getString(R.string.cancel_2_promo)
        secondTextView.text = getString(
            R.string.should_cancel_promo1_apply_promo2,
            currentEvent.title,
            oppositeEvent.title
        )
        btnRefuse.text = refuseText
        loadingButton.setText(buttonText)
    }

    private fun setupClickListeners() = with(binding) {
        loadingButton.setOnClickListener(::onConfirmClick)
        btnRefuse.setOnClickListener(::onRefuseClick)
    }

    private fun onConfirmClick(view: View) {
        viewModel.cancelOppositePromo()
    }

    private fun onRefuseClick(view: View) {
        viewModel.cancelPromo()
    }
}
