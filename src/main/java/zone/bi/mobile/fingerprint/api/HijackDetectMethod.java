package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * How hard the SDK looks for signs that the app is being tampered with.
 */
@Public
public final class HijackDetectMethod {

    private HijackDetectMethod() {
    }

    @Public
    public enum ScanLevel {
        Basic,
        Extended
    }
}
