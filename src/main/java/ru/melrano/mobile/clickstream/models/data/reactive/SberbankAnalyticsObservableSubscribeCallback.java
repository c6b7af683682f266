package ru.melrano.mobile.clickstream.models.data.reactive;

import java.util.Map;

/**
 * Called with each payload published after subscription.
 */
public interface SberbankAnalyticsObservableSubscribeCallback {
    void onChanged(Map payload);
}
