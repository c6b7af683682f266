package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

import java.util.List;

/**
 * Source of device fingerprints.
 */
@Public
public interface FingerprintSdkFactory {
    /**
     * The fingerprint made of the given parameters.
     */
    String collect(List<ParameterType> parameterTypes);
}
