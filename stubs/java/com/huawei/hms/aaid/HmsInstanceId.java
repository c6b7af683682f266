// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves.
package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Push tokens come from HMS Core on the device. The stand-in has no HMS Core to ask: the host hands
 * in the token HMS Core would give (setDeviceToken); without one, getToken fails as it does on a
 * device without HMS Core.
 */
public class HmsInstanceId {
    private static volatile String deviceToken;

    private HmsInstanceId() {}

    /** Host side: the token HMS Core on this device hands out; null stands for no HMS Core. */
    public static void setDeviceToken(String token) { deviceToken = token; }

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(); }

    public String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("The app id for the push token is missing");
        }
        String token = deviceToken;
        if (token == null) {
            throw new IllegalStateException("HMS Core is not available: no push token for scope " + scope);
        }
        return token;
    }
}
