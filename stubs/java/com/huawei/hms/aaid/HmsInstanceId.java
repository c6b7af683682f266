// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves.
package com.huawei.hms.aaid;

import android.content.Context;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Push tokens come from HMS Core on the device. The stand-in has no HMS Core to ask: the host hands
 * in the token HMS Core issued for an app id with {@link #deliverToken}, as HMS Core would. Until
 * then getToken fails as it does on a device without HMS Core.
 */
public class HmsInstanceId {
    /** Tokens HMS Core issued, by the running app (its application context) and app id. */
    private static final Map<Context, Map<String, String>> TOKENS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Map<String, String> tokens;

    private HmsInstanceId(Map<String, String> tokens) {
        this.tokens = tokens;
    }

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(tokensOf(context)); }

    /** HMS Core's part: the token it issued to the app that [context] belongs to, for [appId]. */
    public static void deliverToken(Context context, String appId, String token) {
        tokensOf(context).put(appId, token);
    }

    private static Map<String, String> tokensOf(Context context) {
        synchronized (TOKENS) {
            return TOKENS.computeIfAbsent(context.getApplicationContext(), c -> new ConcurrentHashMap<>());
        }
    }

    public String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("The app id for the push token is missing");
        }
        String token = tokens.get(appId);
        if (token == null) {
            throw new IllegalStateException("HMS Core is not available: no push token for scope " + scope);
        }
        return token;
    }
}
