/*
 * Sends one analytics request as a JSON HTTP POST and reports the outcome. run wraps the request's
 * data in a SberbankAnalyticsNetworkResult and marks it successful only if a response with a 2xx
 * code came back. It then passes the result to the callback, which also runs after a caught
 * IOException. buildRequest serialises the data with the shared parser, targets the request's URL
 * and copies its headers across. The call runs synchronously, so run blocks its thread until a
 * response or an error.
 */
package ru.melrano.mobile.clickstream.network;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ru.melrano.mobile.clickstream.network.parser.AnalyticsJacksonParser;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Выполняет запрос в сеть
 */

public class SendEventToNetworkRunnable implements Runnable {

    private static final MediaType JSON_MEDIA_TYPE
        = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient httpClient;
    private final SberbankAnalyticsRequest request;
    private final AnalyticsJacksonParser jsonParser;
    private final DefaultSenderCallback callback;

    SendEventToNetworkRunnable(OkHttpClient httpClient, SberbankAnalyticsRequest request, AnalyticsJacksonParser parser, DefaultSenderCallback callback) {
        this.httpClient = Preconditions.checkNotNull(httpClient);
        this.request = Preconditions.checkNotNull(request);
        this.jsonParser = Preconditions.checkNotNull(parser);
        this.callback = Preconditions.checkNotNull(callback);
    }

    private Request buildRequest(SberbankAnalyticsRequest request) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The parser catches and logs its own IOException, so nothing is thrown here; after such a
        // failure the body below holds only the bytes written before the failure.
        jsonParser.serialize(output, request.getData());

        final RequestBody body = RequestBody.create(output.toByteArray(), JSON_MEDIA_TYPE);

        Request.Builder requestBuilder = new Request.Builder()
            .url(request.getUrl())
            .post(body);

        // addHeader keeps earlier values with the same name instead of replacing them, so each map
        // entry becomes its own header line.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        return requestBuilder.build();
    }

    private boolean sendRequest(SberbankAnalyticsRequest request) {
        boolean isSent = false;
        final Request httpRequest = buildRequest(request);
        // try-with-resources closes the response and its body. isSuccessful is true only for codes
        // 200 to 299, so a 500 leaves isSent false without throwing.
        try (final Response response = httpClient.newCall(httpRequest).execute()) {
            isSent = response.isSuccessful();
        } catch (IOException e) {
            Log.e("AnalyticsAsyncTask", e.getMessage());
        }
        return isSent;
    }

    @Override
    public void run() {
        final SberbankAnalyticsNetworkResult analyticsResult = new SberbankAnalyticsNetworkResult(request.getData());
        // sendRequest turns a caught IOException into false, so the result then reports failure
        // instead of the exception reaching the callback.
        analyticsResult.setSuccessful(sendRequest(request));
        callback.onResult(analyticsResult);
    }
}
