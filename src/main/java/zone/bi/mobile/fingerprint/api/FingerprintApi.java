package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Entry point of the fingerprint feature.
 */
@Public
public interface FingerprintApi {
    FingerprintSdkFactory getFingerprintSdkFactory();
}
