/*
 * Turns the order screen data published by the data contract into state flows for each widget of
 * the order screen. cardsResponse feeds cardNumber, which combines it with the session's selected
 * card, and cardInfoState then joins cardNumber with the cards again; the other flows map the data
 * or the cards directly. cardsResponse, paymentPlan and cardNumber run eagerly for the view
 * model's life, and the rest run only while collected, starting at null or false.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import spay.sdk.R
import spay.sdk.domain.model.BnplButtonData
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo

/**
 * The order screen: the session's cards, the selected one, the merchant, the amount and the BNPL
 * offer, all read from the order screen data the session publishes.
 */
internal class OrderViewModel(
    dynatraceUtil: DynatraceUtil,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
    private val sPayStorage: SessionStore,
    val toggle: FeatureToggles,
) : SPayBaseViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    enum class ButtonState {
        SINGLE_CARD,
        MANY_CARD,
    }

    /**
     * The card shown on the screen; quantityRes and quantity are set only for a compound wallet.
     */
    data class CardInfoState(
        val cardName: UiText,
        val textInfoRes: Int,
        val quantityRes: Int?,
        val cardDigits: String,
        val quantity: Int?,
        val logoData: String?,
    )

    data class MerchantState(
        val merchantName: UiText,
        val logoData: String?,
    )

    /**
     * isBnpl is null while no payment plan is loaded.
     */
    data class BnplState(
        val bnplOnButtonData: BnplButtonData?,
        val isBnpl: Boolean?,
        val bnplTotal: UiText?,
        val canGetBnpl: Boolean,
    )

    /**
     * Every flow below starts from this one, which reads the contract's errorFlow as order screen
     * data.
     */
    @Suppress("UNCHECKED_CAST")
    private val orderScreenData: StateFlow<OrderScreenDataResponse?> =
        sPayDataContract.errorFlow as StateFlow<OrderScreenDataResponse?>

    /**
     * Seeded with the current card list so it is right before the first emission; eager sharing
     * keeps the derived flows fed even when nothing observes this one.
     */
    val cardsResponse: StateFlow<ListOfCardsResponseBody?> = orderScreenData
        .map { it?.listOfCardsResponseBody }
        .stateIn(viewModelScope, SharingStarted.Eagerly, orderScreenData.value?.listOfCardsResponseBody)

    val paymentPlan: StateFlow<PaymentPlanBnplResponseBody?> = orderScreenData
        .map { it?.bnplResponseBody }
        .stateIn(viewModelScope, SharingStarted.Eagerly, orderScreenData.value?.bnplResponseBody)

    /**
     * The card chosen in this session, else the priority card, else the first card; null only
     * while there are no cards.
     */
    @Suppress("UNCHECKED_CAST")
    val cardNumber: StateFlow<String?> =
        combine(sPayStorage.sessionFlow() as StateFlow<ScreenOutcome>, cardsResponse) { session, cards ->
            selectedCard(session.selectedCardNumber, cards)?.cardNumber
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Finds the card whose number equals cardNumber; if none matches, the state is null. Example:
     * countAdditionalCards 2 picks the wallet pattern, the plural and quantity 2; null or 0 picks
     * the plain pattern and leaves both null.
     */
    val cardInfoState: StateFlow<CardInfoState?> = combine(cardNumber, cardsResponse) { number, cards ->
        cards?.paymentToolInfo?.firstOrNull { it.cardNumber == number }?.let { card ->
            val quantity = card.countAdditionalCards
            // A positive additional count shows the compound wallet, as in the card list.
            val isWallet = quantity.toIntOrZero().isGreaterThan(0)
            CardInfoState(
                cardName = UiText.Text(card.productName),
                textInfoRes = if (isWallet) {
                    R.string.spay_card_compound_wallet_number_pattern
                } else {
                    R.string.spay_card_number_pattern
                },
                quantityRes = if (isWallet) R.plurals.spay_order_compound_wallet_f else null,
                cardDigits = card.cardNumber ?: "",
                quantity = if (isWallet) quantity else null,
                logoData = card.cardLogoUrl,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * False until data arrives.
     */
    val moreCardsVisible: StateFlow<Boolean> = orderScreenData
        .map { hasManyCards(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Null until data arrives; after that it is MANY_CARD exactly when hasManyCards is true.
     */
    val buttonState: StateFlow<ButtonState?> = orderScreenData
        .map { data ->
            data?.let { if (hasManyCards(it)) ButtonState.MANY_CARD else ButtonState.SINGLE_CARD }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * filterNotNull keeps null card lists out of UserCardInfoFlow, so clientData keeps its last
     * value when the cards become null.
     */
    val clientData: StateFlow<ClientData?> = UserCardInfoFlow(cardsResponse.filterNotNull())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A missing merchant name shows as empty text; the logo URL may stay null.
     */
    val merchantState: StateFlow<MerchantState?> = cardsResponse
        .map { cards ->
            cards?.let { MerchantState(UiText.Text(it.merchantName ?: ""), it.merchantLogoUrl) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val userName: StateFlow<UiText?> = cardsResponse
        .map { cards ->
            cards?.userInfo?.let {
                // The first name and then the last name are the pattern's arguments, in that
                // order.
                UiText.Resource(R.string.spay_user_name_pattern, listOf(it.firstName, it.lastName))
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val amount: StateFlow<UiText?> = cardsResponse
        .map { amountText(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * No response of this SDK carries button texts, so the button keeps those of its layout.
     */
    val bnplState: StateFlow<BnplState?> = orderScreenData
        .map { data ->
            data?.let {
                // Null when no plan is loaded; the total is shown only for an explicit true, so
                // false and null both give no total.
                val isBnpl = it.bnplResponseBody?.isBnplEnabled
                // canGetBnpl is read from the contract when data arrives and is not observed, so a
                // change shows only with the next order screen data.
                BnplState(
                    bnplOnButtonData = null,
                    isBnpl = isBnpl,
                    bnplTotal = if (isBnpl == true) amountText(it.listOfCardsResponseBody) else null,
                    canGetBnpl = sPayDataContract.isBnplAvailable(),
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The card list opens in the mode of the session's current screen type.
     */
    val mode: CardSelectionMode
        get() = if (sPayStorage.loadSession().currentScreenType == PaymentMode.BNPL) {
            // The session is loaded on every read of mode, so the value follows the latest screen
            // type.
            CardSelectionMode.Bnpl
        } else {
            CardSelectionMode.Default
        }

    /**
     * Closes the flow.
     */
    fun cancel() {
        // The close is only requested from the reducer; this class changes no state itself.
        sPaySdkReducer.onEvent(PaymentEvent.ShowCloseEvent)
    }

    /**
     * Example: a selected 1234 missing from the list, with a priority card present, gives the
     * priority card; without one, the first card; with an empty or null list, null. A null
     * selection skips the first step.
     */
    private fun selectedCard(selectedNumber: String?, cards: ListOfCardsResponseBody?): PaymentToolInfo? {
        val tools = cards?.paymentToolInfo ?: return null
        return tools.firstOrNull { selectedNumber != null && it.cardNumber == selectedNumber }
            ?: tools.firstOrNull { it.priorityCard }
            ?: tools.firstOrNull()
    }

    /**
     * Any one of three signs is enough: the moreThanOneCard flag, additionalCards true, or more
     * than one tool, with a null tool list counting as 0. Example: one tool and both flags false
     * gives false.
     */
    private fun hasManyCards(data: OrderScreenDataResponse?): Boolean =
        data != null && (data.moreThanOneCard ||
            data.listOfCardsResponseBody.additionalCards == true ||
            data.listOfCardsResponseBody.paymentToolInfo?.size.toIntOrZero().isGreaterThan(1))

    /**
     * The order amount in minor units, formatted and followed by its currency; null without an
     * amount.
     */
    private fun amountText(cards: ListOfCardsResponseBody?): UiText? {
        // Both the order amount and its value must be present; a missing currency becomes empty
        // text after the formatted value.
        val orderAmount = cards?.orderAmount ?: return null
        val value = orderAmount.amount ?: return null
        return UiText.Resource(
            R.string.spay_currency_pattern,
            listOf(AmountFormatter.formatAmount(value), orderAmount.currency ?: "")
        )
    }
}
