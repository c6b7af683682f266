package app.payment

import zone.bi.mobile.fingerprint.api.ParameterType

/**
 * One request for a device fingerprint made of the given parameters.
 */
data class FingerprintParameterRequest(
    val parameterTypes: List<ParameterType>,
)
