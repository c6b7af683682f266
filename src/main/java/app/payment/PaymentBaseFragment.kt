/*
 * Plays a sound for each new payment status and shows status text on a payment screen, driven by
 * the view model's flows. setupViews sends the subclass's status to the view model, and onStart
 * and onStop send Idle and Empty events. Two coroutines collect stateFlow and state only while the
 * fragment is at least STARTED, and start collecting again after each restart.
 */
package app.payment

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R

abstract class PaymentBaseFragment<VM : PaymentViewModel, B : ViewBinding> : BaseBindingFragment<VM, B>(),
    ScreenLifecycle {

    abstract fun getStatus(): PaymentViewModel.ProcessingStatus
    abstract fun showMessage(text: String)

    /**
     * These are final so that subclasses cannot skip the Idle and Empty events tied to visibility.
     */
    final override fun onStart() {
        super.onStart()
        viewModel.onEvent(ScreenState.Idle)
    }

    final override fun onStop() {
        super.onStop()
        viewModel.onEvent(ScreenState.Empty)
    }

    override fun setupObservers() {
        val statusFlow = viewModel.stateFlow
        val lifecycleState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(lifecycleState) {
                statusFlow.collect { status ->
                    // Each status is consumed only once
                    val currentStatus = if (status.consumed) {
                        null
                    } else {
                        // The flag is set before the sound plays, so a status that is delivered
                        // again, for example when collection restarts, maps to null and falls into
                        // the empty else branch.
                        status.consumed = true
                        status.content
                    }
                    when (currentStatus) {
                        PaymentViewModel.ProcessingStatus.SUCCESS -> {
                            // Each status creates its own player, which its completion listener
                            // releases.
                            MediaPlayer.create(requireContext(), R.raw.success_payment_sound).apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                        }
                        PaymentViewModel.ProcessingStatus.FAILURE -> {
                            MediaPlayer.create(requireContext(), R.raw.failure_payment_sound).apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                        }
                        PaymentViewModel.ProcessingStatus.PROCESSING -> {
                            MediaPlayer.create(requireContext(), R.raw.processing_payment_sound).apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // The loading text of the current status; none is shown while it is null.
        val messageFlow = viewModel.state.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(lifecycleState) {
                messageFlow.collect {
                    showMessage(it)
                }
            }
        }
    }

    override fun setupViews() {
        // The subclass's getStatus picks which processing status this screen starts from.
        viewModel.onEvent(ScreenState.WithState(getStatus()))
    }
}
