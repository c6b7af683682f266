package ru.melrano.mobile.clickstream.models.data.reactive;

/**
 * Handle of one subscription; unsubscribe stops its callback from receiving payloads.
 */
public interface SberbankAnalyticsSubscription {
    void unsubscribe();
}
