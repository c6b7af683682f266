package app.payment

import androidx.lifecycle.ViewModel

/**
 * Base of the status screens' view models, with the analytics of their screen.
 */
abstract class BaseViewModel<A, S>(
    private val dynatraceUtil: DynatraceUtil,
    val sPayDataContract: SPayDataContract,
    protected val sPaySdkReducer: EventHandler,
) : ViewModel() {

    /**
     * Reports an analytics event of the given screen.
     */
    protected fun sendAction(event: AnalyticsEvent, screenName: ScreenName, group: AnalyticsGroup) {
        dynatraceUtil.trackAction(event, screenName, group)
    }
}
