/*
 * Writes each analytics call to the log at info level and sends it nowhere else; the five methods
 * differ only in the arguments they take and the message they format.
 */
package app.payment

import timber.log.Timber

/**
 * The SDK's analytics: every event and metric is written to the log with its screen and kind.
 */
open class DynatraceUtil : PaymentEventHandler {

    /**
     * Only the event, screen, action type and extras reach the log; count, requestId and channel
     * are accepted and dropped.
     */
    override fun handle(
        event: MetricEvent?,
        screenName: ScreenName?,
        actionType: ActionType?,
        extras: Map<*, *>?,
        count: Int?,
        requestId: String?,
        channel: String?,
    ) {
        Timber.i("SPay event %s on %s (%s) extras=%s", event, screenName, actionType, extras)
    }

    fun handle(event: AnalyticsEvent, source: AnalyticsSource) {
        Timber.i("SPay event %s from %s", event, source)
    }

    fun trackAction(event: AnalyticsEvent, screenName: ScreenName, group: AnalyticsGroup) {
        Timber.i("SPay action %s on %s (%s)", event, screenName, group)
    }

    fun trackAction(event: AnalyticsEvent, screenName: ScreenName, actionType: ActionType) {
        Timber.i("SPay action %s on %s (%s)", event, screenName, actionType)
    }

    /**
     * Extras default to null, which the message then shows as null.
     */
    fun track(event: MetricEvent, view: MetricView, origin: MetricOrigin, extras: Map<*, *>? = null) {
        Timber.i("SPay metric %s on %s from %s extras=%s", event, view, origin, extras)
    }
}
