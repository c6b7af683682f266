/*
 * Hosts the card selection screen: it feeds the view model's client data and card list into the
 * views and sends the user's choices back as dispatched states. On start the screen dispatches
 * Unselected and on stop Empty, so the view model's state follows the screen's visibility. Both
 * flows are collected only while the fragment is at least STARTED. The cards collector uses
 * cardsAdapter, so setupObservers must have assigned it before the first non-empty card state
 * arrives, or the lateinit read throws.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.di.ComponentHolder

class CardSelectionFragment : BaseBindingFragment<CardSelectionViewModel, SpayLayoutCardSelectionBinding>(),
    BnplScreenContract {

    lateinit var cardsAdapter: CardSelectionAdapter

    override fun onStart() {
        super.onStart()
        viewModel.dispatch(CardSelectionState.Unselected)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatch(CardSelectionState.Empty)
    }

    override fun createViewBinding(): ViewBinding = SpayLayoutCardSelectionBinding.inflate(
        layoutInflater,
    )

    override val viewModelClass: Class<CardSelectionViewModel> get() {
        return CardSelectionViewModel::class.java
    }

    override fun initOnAttach() {
        (ComponentHolder.mainSubcomponent as SdkComponentImpl?)?.let {
            viewModelFactory = it.viewModelFactoryProvider.get()
            it.component.inject()
        }
    }

    override fun setupViews() {
        val clientDataFlow = viewModel.clientData.filterNotNull()
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                clientDataFlow.collect { clientData -> viewBinding.userDataView.setClientData(clientData) }
            }
        }

        // States with no cards are skipped, so an empty list never clears the adapter or triggers
        // a scroll.
        val cardsStateFlow = viewModel.cardsState.filter { it.cards.isNotEmpty() }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                cardsStateFlow.collect { cardsState ->
                    cardsAdapter.submitList(cardsState.cards.toList()) {
                        viewBinding.recyclerView.scrollToPosition(cardsState.selectedCardIndex)
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        // The click callback passes a position, which is sent on as a SelectedCard state.
        cardsAdapter = CardSelectionAdapter(ListItemDiffCallback()) { selectedCardPosition ->
            viewModel.dispatch(CardSelectionState.SelectedCard(selectedCardPosition))
        }

        viewBinding.recyclerView.apply {
            adapter = cardsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}
