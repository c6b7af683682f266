// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Remote config: values are fetched into a pending set and take effect on activateConfig. The
 * stand-in has no config server, so a fetch that runs delivers an empty set of flags and every
 * read falls back to its default; the calls, settings and fetch times are kept.
 */
public final class Varioqub {
    private static final String PREFS = "varioqub_config";
    private static final String KEY_ID = "id";

    private static VarioqubSettings settings;
    private static AppMetricaAdapter adapter;
    private static String id = "";
    private static long lastFetchAt = -1;
    private static Map<String, String> fetched;
    private static Map<String, String> active = Collections.emptyMap();

    private Varioqub() {}

    /** Keeps the settings and adapter; the device id is made once and kept in preferences. */
    public static synchronized void init(VarioqubSettings settings, AppMetricaAdapter adapter, Context context) {
        Varioqub.settings = settings;
        Varioqub.adapter = adapter;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_ID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, stored).apply();
        }
        id = stored;
    }

    public static synchronized void fetchConfig(OnFetchCompleteListener listener) {
        if (settings == null) {
            listener.onError("Varioqub is not initialized", FetchError.NOT_INITIALIZED);
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastFetchAt >= 0 && now - lastFetchAt < settings.getThrottleInterval() * 1000L) {
            listener.onError("Fetch throttled", FetchError.REQUEST_THROTTLED);
            return;
        }
        lastFetchAt = now;
        fetched = new HashMap<>();
        listener.onSuccess();
    }

    /** Makes the last fetched values current, if a fetch brought any since the last activation. */
    public static synchronized void activateConfig(OnActivateCompleteListener listener) {
        if (fetched != null) {
            active = fetched;
            fetched = null;
        }
        if (listener != null) listener.onActivateComplete();
    }

    public static synchronized boolean getBoolean(String key, boolean defaultValue) {
        String value = active.get(key);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    /** The device's Varioqub id; empty before init. */
    public static synchronized String getId() { return id; }

    public static synchronized VarioqubSettings getSettings() { return settings; }

    public static synchronized AppMetricaAdapter getAdapter() { return adapter; }
}
