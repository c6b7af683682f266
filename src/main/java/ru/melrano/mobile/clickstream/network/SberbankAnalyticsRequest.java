package ru.melrano.mobile.clickstream.network;

import java.util.Collections;
import java.util.Map;

/**
 * One POST to the clickstream collector: where it goes, its headers and the body to serialize.
 */
public class SberbankAnalyticsRequest {

    private final String url;
    private final Map<String, String> headers;
    private final Object data;

    public SberbankAnalyticsRequest(String url, Map<String, String> headers, Object data) {
        this.url = url;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getData() {
        return data;
    }
}
