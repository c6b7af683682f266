/*
 * Fragment for the screen shown when there is no card. Tapping the card view asks its view model
 * to leave for other payment methods. On attach it takes its view model factory from the SDK
 * component if one exists. While started, it collects the view model's loading events and consumes
 * each with a sound player.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import spay.sdk.di.ComponentHolder

internal class NoCardFragment : BaseBindingFragment<NoCardViewModel, CardLayoutBinding>(),
    ScreenLifecycle {

    override fun createViewBinding() = CardLayoutBinding.inflate(layoutInflater)

    override val viewModelClass = NoCardViewModel::class.java

    override fun initOnAttach() {
        val component = ComponentHolder.component
        if (component != null) {
            // The cast throws if the component is any other implementation.
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun setupViews() {
        val sharedFlow = viewModel.loadingState
        lifecycleScope.launch {
            // Collection restarts on each start, so the current value is delivered again; the
            // consumed flag keeps it from playing twice.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedFlow.collect {
                    it.consume(PaymentFailureSoundPlayer(this@NoCardFragment))
                }
            }
        }
    }

    override fun setupObservers() {
        viewBinding.cardView.setOnClickListener {
            viewModel.navigateToPaymentMethods()
        }
    }
}
