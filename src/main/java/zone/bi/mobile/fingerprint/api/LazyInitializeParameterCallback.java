package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Told when a parameter that is filled in the background has been filled, or has given up.
 */
@Public
public interface LazyInitializeParameterCallback {
    void onParameterInitialized(ParameterType parameterType);
}
