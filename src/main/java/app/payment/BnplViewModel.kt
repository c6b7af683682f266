package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model of the BNPL screen: shows the session's payment plan, the order total and the
 * agreement links, and turns the screen's commands into metrics and payment events.
 */
class BnplViewModel(
    metricUtil: PaymentEventHandler,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
    val bnplState: FeatureToggles,
) : SPayBaseViewModel(metricUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * Events sent here reach the reducer in the order they were sent.
     */
    val paymentEvents = Channel<PaymentEvent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            for (event in paymentEvents) {
                sPaySdkReducer.onEvent(event)
            }
        }
    }

    val bnplText: StateFlow<BnplText?> = sPayDataContract.errorFlow
        .map { data ->
            data?.bnplResponseBody?.let { BnplText(it.buttonBnpl, it.graphBnpl) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val amount: StateFlow<BnplAmount?> = sPayDataContract.errorFlow
        .map { data ->
            val orderAmount = data?.listOfCardsResponseBody?.orderAmount
            orderAmount?.amount?.let { BnplAmount(it, orderAmount.currency) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val installments = sPayDataContract.errorFlow
        .map { data -> data?.bnplResponseBody?.graphBnpl?.payments }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The session's links keyed by url, each with its title: the titles are joined into the
     * agreement text and each url covers its own title.
     */
    val links: StateFlow<BnplLinks?> = sPayDataContract.bnplFlow
        .map { linksWithTitles ->
            linksWithTitles?.takeIf { it.isNotEmpty() }?.let { toBnplLinks(it) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun toBnplLinks(linksWithTitles: Map<String, String>): BnplLinks {
        val text = StringBuilder()
        val urls = ArrayList<String>()
        val ranges = ArrayList<LinkRange>()
        linksWithTitles.forEach { (url, title) ->
            if (text.isNotEmpty()) {
                text.append(", ")
            }
            ranges.add(LinkRange(text.length, text.length + title.length))
            text.append(title)
            urls.add(url)
        }
        return BnplLinks(text.toString(), urls, ranges)
    }

    /**
     * Sends the metric, then waits freezeTimeMillis so the touch is seen before the screen changes.
     */
    suspend fun dispatchAction(
        uiEvent: MetricEvent,
        screenName: ScreenName,
        actionType: ActionType,
        freezeTimeMillis: Int
    ) {
        dispatchAction(uiEvent, screenName, actionType)
        delay(freezeTimeMillis.toLong())
    }

    internal fun onCommand(command: NavigationCommand) {
        when (command) {
            // The screen became visible.
            NavigationCommand.Finish ->
                dispatchAction(MetricEvent.LC_BNPL_VIEW_APPEARED, ScreenName.BNPL_VIEW, ActionType.LC)
            // The screen stopped being visible.
            NavigationCommand.Retry ->
                dispatchAction(MetricEvent.LC_BNPL_VIEW_DISAPPEARED, ScreenName.BNPL_VIEW, ActionType.LC)
            // The agreement box was toggled.
            NavigationCommand.Cancel ->
                dispatchAction(MetricEvent.TOUCH_AGREEMENT, ScreenName.BNPL_VIEW, ActionType.TOUCH)
            // The user applies the payment in installments.
            NavigationCommand.Back -> viewModelScope.launch { TouchConfirmedEffect(this@BnplViewModel)() }
            // The user declines the payment in installments and goes back to the order.
            NavigationCommand.Close -> {
                dispatchAction(MetricEvent.TOUCH_CANCEL, ScreenName.BNPL_VIEW, ActionType.TOUCH)
                bnplState.toggleState?.update(ToggleState.ToggleEvent.IsEnabledByUser(false))
                paymentEvents.trySend(PaymentEvent.ShowBackEvent)
            }
            // A link of the agreement text was tapped.
            is NavigationCommand.OpenUri -> paymentEvents.trySend(
                PaymentEvent.ShowOrderBnplAgreementScreen(BaseEvent.BnplAgreementMode.INSTANCE, command.uri)
            )
        }
    }
}
