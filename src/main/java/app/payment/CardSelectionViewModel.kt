package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * The card selection screen: the cards of the session's select-card state, with the chosen one
 * highlighted and kept in the session as its selected card number.
 */
class CardSelectionViewModel(
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
    private val sPayStorage: SessionStore,
    dynatraceUtil: DynatraceUtil,
) : SPayBaseViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * Null while the session is in any other state.
     */
    @Suppress("UNCHECKED_CAST")
    val listOfCardsResponse: StateFlow<ListOfCardsResponseBody?> =
        (sPayStorage.sessionFlow() as StateFlow<ScreenOutcome>)
            .map { (it.state as? PaymentState.OrderScreenSelectCard)?.listOfCards }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val selectedIndex = MutableStateFlow<Int?>(null)

    val clientData: StateFlow<ClientData?> = UserCardInfoFlow(listOfCardsResponse.filterNotNull())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * With no choice made on this screen, the session's selected card number picks the index.
     */
    val cardsState: Flow<CardsResult> = combine(listOfCardsResponse, selectedIndex) { body, index ->
        CardListMapper(this)(body, CardIndexFinder().find(sPayStorage.loadSession(), index, body))
    }

    /**
     * The mode the order screen comes back in: the session's current screen type, read on each
     * call.
     */
    val orderScreenData: CardSelectionMode
        get() = if (sPayStorage.loadSession().currentScreenType == PaymentMode.BNPL) {
            CardSelectionMode.Bnpl
        } else {
            CardSelectionMode.Default
        }

    fun dispatch(state: CardSelectionState) {
        when (state) {
            is CardSelectionState.SelectedCard -> {
                val cards = listOfCardsResponse.value?.paymentToolInfo ?: return
                // A card missing from the current list changes nothing.
                val index = cards.indexOfFirst { it.paymentId == state.selectedCardPosition.paymentId }
                    .takeIf { it != -1 } ?: return
                selectedIndex.value = index
                sPayStorage.saveSession(
                    sPayStorage.loadSession().copy(selectedCardNumber = cards[index].cardNumber)
                )
            }

            CardSelectionState.Unselected, CardSelectionState.Empty -> selectedIndex.value = null
        }
    }

    data class CardsResult(
        val selectedCardIndex: Int,
        val cards: List<BankCard>,
    )
}
