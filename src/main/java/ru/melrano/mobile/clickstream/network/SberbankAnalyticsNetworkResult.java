package ru.melrano.mobile.clickstream.network;

/**
 * Outcome of one send: the data that was sent and whether the collector accepted it.
 */
public class SberbankAnalyticsNetworkResult {

    private final Object data;
    private boolean successful;

    public SberbankAnalyticsNetworkResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
