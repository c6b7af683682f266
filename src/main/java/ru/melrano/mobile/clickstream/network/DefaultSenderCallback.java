package ru.melrano.mobile.clickstream.network;

/**
 * Receives the outcome of a send, on the thread that sent it.
 */
public interface DefaultSenderCallback {
    void onResult(SberbankAnalyticsNetworkResult result);
}
