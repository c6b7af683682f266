/*
 * Shows a bottom sliding dialog that asks for a star rating and handles it according to the score.
 * Ratings above 4 close the dialog straight away with a fragment result of success false. Ratings
 * of 4 or lower show a comment field, and the rating is sent through the view model; a successful
 * reply sets a fragment result of success true and closes. The chosen rating is kept in `rating`,
 * saved in the instance state and applied again once the views are restored. Send results come
 * from a flow that is collected while the view is started, and loading and error display follow a
 * LiveData state.
 */
package ru.brarivex.android.screens.order.rateApp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogRateAppBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState

class RateAppDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate(DialogRateAppBinding::bind)
    /**
     * The view model is created lazily because viewModelFactory is only injected in onCreate, and
     * reading it earlier would fail on the uninitialized lateinit.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(RateAppViewModel::class.java) }
    private val viewModel by viewModelLazy
    private var orderId: Int? = null
    /**
     * A value of 0 means no star has been chosen yet, and restoring skips 0, so the send button
     * keeps its layout state until a star is picked.
     */
    private var rating = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before observeViewModel first reads the view model in
        // onViewCreated.
        requireComponent(MainComponent::class.java).inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_RATING, rating)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        arguments?.let { args ->
            orderId = args.getInt(ORDER_ID_KEY)
        }
        binding.rating.indicator = false

        // Bottom padding follows the keyboard and navigation bar, so the comment field and button
        // stay visible above them.
        binding.layoutContent.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }

        observeViewModel()
        slideUp()
    }

    override fun layoutResId(): Int? = R.layout.dialog_rate_app

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            val restoredRating = it.getInt(CURRENT_RATING, 0)
            // Only a positive saved rating is applied again; for example, a saved 3 sets the stars
            // back and shows the comment field.
            if (restoredRating > 0) {
                binding.rating.setRating(restoredRating)
                applyRating(restoredRating)
            }
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.results.collect { handleResult(it) }
            }
        }

        viewModel.getState().observe(viewLifecycleOwner) { state ->
            binding.loading.root.isVisible = state is ScreenState.Loading
            if (state is ScreenState.Error) {
                // An error with no message hides the error text rather than showing an empty one.
                state.throwable?.message?.let(::showErrorText) ?: hideError()
            }
        }
    }

    /**
     * This is suspend only because it runs inside the flow's collect block.
     */
    private suspend fun handleResult(result: EvaluateAppResult) {
        if (result.success) {
            viewModel.clearCache()
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESPONSE_SUCCESS_KEY to true
                )
            )
            // The success result is set before close, so the parent gets it even though the dialog
            // is going away.
            close()
        } else {
            result.errorMessage?.let(::showErrorText) ?: hideError()
        }
    }

    private fun applyRating(value: Int) {
        with(binding) {
            // Any star choice, including one that is restored, enables sending.
            button.isEnabled = true
            this@RateAppDialog.rating = value
            // For example, a rating of 5 hides the comment field and the keyboard, while a rating
            // of 4 or less shows the field for a comment.
            if (value > EVALUATION_THRESHOLD) {
                inputLayout.visibility = View.GONE
                KeyboardUtils.hideKeyboardInDialog(dialog)
            } else inputLayout.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        with(binding) {
            rating.clickListener = { value ->
                applyRating(value)
            }
            button.setOnClickListener(::onSendClicked)
        }
    }

    private fun onSendClicked(view: View) {
        // A high rating never reaches the server: it records the rate click locally and reports
        // success false. A rating of 4 or less is sent with the typed comment and the order id.
        if (rating > EVALUATION_THRESHOLD) {
            viewModel.clearCache()
            AppRateUtility.markAppRateClicked(binding.root.context)
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESPONSE_SUCCESS_KEY to false
                )
            )
            close()
        } else viewModel.sendBadEvaluation(rating, binding.input.text?.toString(), orderId)
    }

    companion object {

        private const val EVALUATION_THRESHOLD = 4
        const val ORDER_ID_KEY = "rate_app_dialog.order_id"
        const val REQUEST_KEY = "rate_app_dialog.request_response"
        const val RESPONSE_SUCCESS_KEY = "rate_app_dialog.response_success"
        private const val CURRENT_RATING = "current_rating"

        /**
         * The order id is passed through arguments and read back in onViewCreated.
         */
        fun newInstance(orderId: Int?) = RateAppDialog().apply {
            arguments = bundleOf(
                ORDER_ID_KEY to orderId
            )
        }
    }
}
