/*
 * A contract to process an OkHttp Response and to build a message string from a boolean flag.
 */
package app.payment;

import okhttp3.Response;

public interface ResponseHandler {
    String buildMessage(boolean isByConstructor);

    void handleResponse(Response response);
}
