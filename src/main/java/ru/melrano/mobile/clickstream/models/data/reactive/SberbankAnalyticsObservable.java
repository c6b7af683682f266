/*
 * Holds a list of callbacks and the last payload. publish stores the new payload, then calls
 * onChanged with it on each callback registered at that moment, in registration order. subscribe
 * adds a callback and returns a CallbackSubscription made from this observable and that callback;
 * unsubscribe removes it.
 */
package ru.melrano.mobile.clickstream.models.data.reactive;

import subscriptions.CallbackSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Колбэки вызываются синхронно в том потоке, который вызывает publish(Map).
 */
public class SberbankAnalyticsObservable {

    private Map payload;
    private final List<SberbankAnalyticsObservableSubscribeCallback> callbacks;

    public SberbankAnalyticsObservable() {
        this(null);
    }

    public SberbankAnalyticsObservable(Map payload) {
        this.payload = payload;
        callbacks = new ArrayList<>();
    }


    public SberbankAnalyticsSubscription subscribe(final SberbankAnalyticsObservableSubscribeCallback callback) {
        // Duplicates are not filtered: a callback subscribed twice is called twice on each
        // publish, and one unsubscribe removes only the first entry.
        callbacks.add(Preconditions.checkNotNull(callback));


        return new CallbackSubscription(this, callback);
    }

    public void unsubscribe(SberbankAnalyticsObservableSubscribeCallback callback) {
        callbacks.remove(callback);
    }

    public void publish(Map payload) {
        this.payload = payload;
        // Iterates over a copy, so a callback can subscribe or unsubscribe during publish without
        // ConcurrentModificationException; such changes take effect from the next publish.
        for (SberbankAnalyticsObservableSubscribeCallback callback : new ArrayList<>(callbacks)) {
            callback.onChanged(payload);
        }
    }

}
