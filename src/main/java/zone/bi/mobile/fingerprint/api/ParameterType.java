package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Every parameter the fingerprint can carry. A parameter that fails is still reported, with its
 * error value, when it is included on error.
 */
@Public
public enum ParameterType {
    AccessibilityServices(false),
    AdvertiserId(true),
    AgentBootTime(false),
    AgentBrand(false),
    AppKey(false),
    ApplicationMD5(true),
    ApprepInstalledApps(true),
    DeviceModel(false),
    DeviceSystemName(false),
    GeoLocationInfo(false),
    GooglePlayProtect(true),
    RSA_ApplicationKey(false),
    ScreenSize(false),
    WiFi(true),
    Cellular(true),
    GsmCell(true),
    LteCell(true),
    WcdmaCell(true),
    PseudoCells(false),
    NetworkMode(true),
    Gps(true),
    PassiveLocation(true);

    private final boolean includedOnError;

    ParameterType(boolean includedOnError) {
        this.includedOnError = includedOnError;
    }

    public boolean isIncludedOnError() {
        return includedOnError;
    }
}
