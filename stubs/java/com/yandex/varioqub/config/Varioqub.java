// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.config;

import android.content.Context;
import android.content.SharedPreferences;
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Remote config: values are fetched into a pending set and take effect on activateConfig. The
 * stand-in has no config server: a fetch that runs delivers the flags the host serves
 * (serveConfig; none unless it does), and a read of an absent flag falls back to its default. The
 * device id and the last fetch time are kept in preferences, as on a device.
 */
public final class Varioqub {
    private static final String PREFS = "varioqub_config";
    private static final String KEY_ID = "id";
    private static final String KEY_LAST_FETCH = "last_fetch_at";

    private static VarioqubSettings settings;
    private static AppMetricaAdapter adapter;
    private static String id = "";
    private static SharedPreferences prefs;
    private static Map<String, String> served = Collections.emptyMap();
    private static Map<String, String> fetched;
    private static Map<String, String> active = Collections.emptyMap();

    private Varioqub() {}

    /** Host side: the flags the config server answers every later fetch with. */
    public static synchronized void serveConfig(Map<String, String> flags) {
        served = new HashMap<>(flags);
    }

    /**
     * Keeps the settings and adapter; the device id is made once and kept in preferences. A new
     * start of the app has no values fetched or activated yet.
     */
    public static synchronized void init(VarioqubSettings settings, AppMetricaAdapter adapter, Context context) {
        Varioqub.settings = settings;
        Varioqub.adapter = adapter;
        fetched = null;
        active = Collections.emptyMap();
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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
        long now = System.currentTimeMillis();
        long lastFetchAt = prefs.getLong(KEY_LAST_FETCH, -1);
        if (lastFetchAt >= 0 && now - lastFetchAt < settings.getThrottleInterval() * 1000L) {
            listener.onError("Fetch throttled", FetchError.REQUEST_THROTTLED);
            return;
        }
        prefs.edit().putLong(KEY_LAST_FETCH, now).apply();
        fetched = new HashMap<>(served);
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
