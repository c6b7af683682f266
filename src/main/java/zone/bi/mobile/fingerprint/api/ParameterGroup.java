/*
 * Each group holds a fixed array of ParameterType values, which getParameterTypes hands out as a
 * copy. MIX_BASIC_WITH_COORD is BASIC in the same order with GeoLocationInfo added at the end, so
 * BASIC has twelve parameters and the mixed group thirteen.
 */
package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Ready-made sets of parameters to collect together.
 */
@Public
public enum ParameterGroup {
    BASIC(new ParameterType[]{
            ParameterType.AppKey,
            ParameterType.RSA_ApplicationKey,
            ParameterType.AgentBrand,
            ParameterType.AgentBootTime,
            ParameterType.DeviceModel,
            ParameterType.DeviceSystemName,
            ParameterType.ScreenSize,
            ParameterType.AdvertiserId,
            ParameterType.ApplicationMD5,
            ParameterType.ApprepInstalledApps,
            ParameterType.AccessibilityServices,
            ParameterType.GooglePlayProtect,
    }),
    /**
     * The two arrays are separate, so a change to BASIC has to be repeated here by hand to keep
     * the groups in step.
     */
    MIX_BASIC_WITH_COORD(new ParameterType[]{
            ParameterType.AppKey,
            ParameterType.RSA_ApplicationKey,
            ParameterType.AgentBrand,
            ParameterType.AgentBootTime,
            ParameterType.DeviceModel,
            ParameterType.DeviceSystemName,
            ParameterType.ScreenSize,
            ParameterType.AdvertiserId,
            ParameterType.ApplicationMD5,
            ParameterType.ApprepInstalledApps,
            ParameterType.AccessibilityServices,
            ParameterType.GooglePlayProtect,
            ParameterType.GeoLocationInfo,
    });

    private final ParameterType[] parameterTypes;

    ParameterGroup(ParameterType[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public ParameterType[] getParameterTypes() {
        // Returns a clone, so a caller that changes the array cannot change the group's list for
        // other callers.
        return parameterTypes.clone();
    }
}
