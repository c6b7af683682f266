/*
 * Records each request with its time, then collects the fingerprint for its parameter types
 * through the SDK.
 */
package app.payment

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

/**
 * Answers fingerprint requests with the fingerprint SDK and remembers the last one.
 */
class FingerprintSdkImpl(
    private val fingerprintSdkFactory: FingerprintSdkFactory,
    private val systemProperties: CachedMethod,
) : RequestSource {

    @Volatile
    private var lastRequest: RequestInfo? = null

    override fun currentRequest(): RequestInfo? = lastRequest

    override fun makeRequest(fingerprintParameterRequest: FingerprintParameterRequest): String {
        // The request is recorded before collecting, so it is reported as current even if collect
        // throws; the field is volatile, so other threads see the latest request.
        lastRequest = RequestInfo(fingerprintParameterRequest, System.currentTimeMillis())
        return fingerprintSdkFactory.collect(fingerprintParameterRequest.parameterTypes)
    }
}
