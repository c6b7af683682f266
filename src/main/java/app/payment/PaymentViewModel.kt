/*
 * Keeps the payment processing status as a consumable event and exposes it two ways: raw as
 * stateFlow, and mapped to the localized loading text as state. onEvent is the single entry point
 * from the screen. Idle and Empty report appear and disappear analytics, where Idle picks the
 * event from the status held at that moment. WithState replaces the status. The understood button
 * hands control to the shared reducer to show the payment result.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import spay.sdk.SPaySdkApp

open class PaymentViewModel(
    dynatraceUtil: DynatraceUtil,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
) : BaseViewModel<Unit, PaymentViewModel.ProcessingStatus?>(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * Starts with a null status, so Idle sends no analytics and state yields null until a
     * WithState event arrives. It must be declared before state, whose initializer reads it
     * through stateFlow.
     */
    private val mutableState = MutableStateFlow(ConsumableEvent<ProcessingStatus?>(null))

    /**
     * Emits the payLoading text only while processing, and null otherwise or when the config or
     * localization is missing. Upstream collection runs only while there are subscribers.
     */
    val state = stateFlow
        .map { state ->
            if (state.content == ProcessingStatus.PROCESSING) {
                SPaySdkApp.getInstance().config?.localization?.payLoading
            } else {
                null
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    fun onEvent(event: ScreenState) {
        when (event) {
            ScreenState.Idle -> {
                // For example, a held FAILURE sends LC_STATUS_ERROR_VIEW_APPEARED, and a null
                // status sends nothing.
                val master = when (mutableState.value.content) {
                    ProcessingStatus.SUCCESS -> AnalyticsEvent.LC_STATUS_SUCCESS_VIEW_APPEARED
                    ProcessingStatus.FAILURE -> AnalyticsEvent.LC_STATUS_ERROR_VIEW_APPEARED
                    ProcessingStatus.PROCESSING -> AnalyticsEvent.LC_STATUS_IN_PROGRESS_VIEW_APPEARED
                    null -> null
                }
                if (master != null) {
                    sendAction(master, ScreenName.STATUS_VIEW, AnalyticsGroup.LC)
                }
            }
            ScreenState.Empty -> {
                sendAction(AnalyticsEvent.LC_STATUS_VIEW_DISAPPEARED, ScreenName.STATUS_VIEW, AnalyticsGroup.LC)
            }

            is ScreenState.WithState -> if (!mutableState.value.consumed) {
                // Reached only while the held event's consumed flag is false; otherwise the new
                // status is dropped.
                mutableState.value = ConsumableEvent(event.state)
            }
        }
    }


    val stateFlow: StateFlow<ConsumableEvent<ProcessingStatus?>>
        get() = mutableState.asStateFlow()

    /**
     * The user has read the status: the flow ends with its payment result.
     */
    fun onUnderstoodButtonClick() {
        sPaySdkReducer.onEvent(PaymentEvent.ShowPaymentResultEvent)
    }

    enum class ProcessingStatus {
        SUCCESS, FAILURE, PROCESSING
    }
}
