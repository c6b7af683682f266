/*
 * Reports the number of installed packages as a string, taken from the cache within the configured
 * timeout. If no acceptable entry exists, readValue starts an asynchronous refresh and throws
 * ValueNotReadyException. The lazy initializer counts packages through runCallable, stores the
 * count and notifies the callback. start registers a RefreshReceiver with this parameter as its
 * listener, and stop unregisters it, both on the same context.
 */
package fingerprint;

import android.content.Context;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

class InstalledAppsParameter extends Parameter<String>
        implements LazyParameter<String>, PersistentParameter<String>, SettingsProvider, LifecycleControl, RefreshReceiver.Listener {

    private final Context context;
    private final ValueCache storage;
    private final FingerprintSettings settings;
    private RefreshReceiver receiver;

    InstalledAppsParameter(Context context, ValueCache storage, FingerprintSettings settings) {
        super(ParameterType.ApprepInstalledApps);
        this.context = context;
        this.storage = storage;
        this.settings = settings;
    }

    @Override
    protected String readValue() throws ValueNotReadyException {
        // The settings' cache timeout, in milliseconds, limits which cached entries are accepted
        // here.
        String cachedValue = (String)loadCachedWithin(this.getSettings().getCacheTimeoutMillis());
        if (cachedValue == null) {
            refreshAsync(null);
            throw new ValueNotReadyException("cachedValue == null");
        }
        return cachedValue;
    }

    @Override
    public FingerprintSettings getSettings() {
        return settings;
    }

    @Override
    public void refreshValue() {
        refreshAsync(null);
    }

    @Override
    public ValueCache getCache() {
        return storage;
    }

    @Override
    public void stop() {
        if (receiver != null) {
            // Unregisters only when a receiver exists, so stop can be called more than once.
            context.unregisterReceiver(receiver);
        }
        receiver = null;
    }

    @Override
    public void start() {
        // A second start first unregisters the old receiver, so only one receiver stays
        // registered.
        if (receiver != null) {
            stop();
        }
        receiver = new RefreshReceiver(this);
        context.registerReceiver(receiver, RefreshReceiver.createIntentFilter());
    }

    @Override
    public LazyInitializer createLazyInitializer(final LazyInitializeParameterCallback callback) {
        return new LazyInitializer() {

            private Integer countInstalledPackages() {
                // Flag 0 asks for no extra package details, since only the size of the list is
                // used.
                return context.getPackageManager().getInstalledPackages(0).size();
            }

            @Override
            public void run() {
                try {
                    Callable<Integer> callable = this::countInstalledPackages;
                    // Any Throwable from counting or storing is swallowed, and the callback is
                    // then not called.
                    final Integer count = (Integer) runCallable(callable);
                    storeCache(String.valueOf(count));

                    if (callback != null) {
                        callback.onParameterInitialized(getParameterType());
                    }
                } catch (Throwable ignored) {
                }
            }
        };
    }
}
