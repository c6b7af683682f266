/*
 * Handle for one callback subscribed to an observable; it keeps both so that unsubscribe can hand
 * that same callback back to the observable.
 */
package subscriptions;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;
import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservableSubscribeCallback;
import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsSubscription;

/**
 * Subscription of one callback to an observable; unsubscribing removes that callback once.
 */
public class CallbackSubscription implements SberbankAnalyticsSubscription {

    private final SberbankAnalyticsObservable observable;
    private final SberbankAnalyticsObservableSubscribeCallback callback;

    public CallbackSubscription(SberbankAnalyticsObservable observable, SberbankAnalyticsObservableSubscribeCallback callback) {
        this.observable = observable;
        this.callback = callback;
    }

    @Override
    public void unsubscribe() {
        // What a second call does is up to the observable's unsubscribe; this class keeps no state
        // of its own to tell whether it has already run.
        observable.unsubscribe(callback);
    }
}
