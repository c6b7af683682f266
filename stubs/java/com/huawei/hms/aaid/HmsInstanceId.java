// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves.
package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Push tokens come from HMS Core on the device. The stand-in has no HMS Core to ask, so getToken
 * fails as it does on a device without it.
 */
public class HmsInstanceId {
    private HmsInstanceId() {}

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(); }

    public String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("The app id for the push token is missing");
        }
        throw new IllegalStateException("HMS Core is not available: no push token for scope " + scope);
    }
}
