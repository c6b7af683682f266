/*
 * Exposes the current request info and makes fingerprint parameter requests.
 */
package app.payment;

public interface RequestSource {
    RequestInfo currentRequest();

    Object makeRequest(FingerprintParameterRequest fingerprintParameterRequest);
}
