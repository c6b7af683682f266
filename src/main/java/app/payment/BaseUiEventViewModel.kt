/*
 * Base view model for screens that react to a fixed set of user interface events and report user
 * actions. handleEvent ignores every event unless a subclass overrides it. The companion's
 * dispatchAction extensions pass actions to the shared handler. Metric events go through its
 * handle call with the trailing details set to null. Analytics events go only to a DynatraceUtil
 * handler.
 */
package app.payment

import androidx.lifecycle.ViewModel

abstract class BaseUiEventViewModel (
    private val metricUtil: PaymentEventHandler,
    val sPayDataContract: SPayDataContract,
    val sPaySdkReducer: EventHandler,
) : ViewModel() {

    sealed class UiEvent {
        object BackEvent : UiEvent()
        object RetryEvent : UiEvent()
        object CloseEvent : UiEvent()
        object CancelEvent : UiEvent()
        object ConfirmEvent : UiEvent()
        object DismissEvent : UiEvent()
    }

    /**
     * Every branch is empty, so a subclass that does not override this drops all events.
     */
    open fun handleEvent(event: UiEvent) {
        when(event) {
            UiEvent.BackEvent -> {}
            UiEvent.ConfirmEvent -> {}
            UiEvent.DismissEvent -> {}
            UiEvent.CloseEvent -> {}
            UiEvent.CancelEvent -> {}
            UiEvent.RetryEvent -> {}
        }
    }

    companion object {

        /**
         * As an extension declared in the companion, it can read the receiver's private handler.
         */
        internal fun BaseUiEventViewModel.dispatchAction(
            action: MetricEvent,
            view: ScreenName = ScreenName.NONE,
            actionType: ActionType
        ) {
            metricUtil.handle(
                action,
                view,
                actionType,
                null,
                null,
                null,
                null
            )
        }

        /**
         * The status screens' analytics events go to the SDK's analytics; another handler takes
         * only metric events and gets none.
         */
        internal fun BaseUiEventViewModel.dispatchAction(
            action: AnalyticsEvent,
            screenName: ScreenName,
            actionType: ActionType
        ) {
            (metricUtil as? DynatraceUtil)?.trackAction(action, screenName, actionType)
        }

    }
}
