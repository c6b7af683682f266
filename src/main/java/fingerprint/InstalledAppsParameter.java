package fingerprint;

import android.content.Context;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

class InstalledAppsParameter extends Parameter<String>
        implements LazyParameter<String>, PersistentParameter<String>, SettingsProvider, LifecycleControl, RefreshReceiver.Listener {

    private final Context context;
    private final ParameterStorage storage;
    private final FingerprintSettings settings;
    private RefreshReceiver receiver;

    InstalledAppsParameter(Context context, ParameterStorage storage, FingerprintSettings settings) {
        super(ParameterType.ApprepInstalledApps);
        this.context = context;
        this.storage = storage;
        this.settings = settings;
    }

    @Override
    protected String computeValue() throws ValueNotReadyException {
        String cachedValue = (String)loadCachedValueOlderThan(this.getSettings().getCacheTimeoutMillis());
        if (cachedValue == null) {
            fetchValue(null);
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
        fetchValue(null);
    }

    @Override
    public ParameterStorage getStorage() {
        return storage;
    }

    @Override
    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
    }

    @Override
    public void start() {
        if (receiver != null) {
            stop();
        }
        receiver = new RefreshReceiver(this);
        context.registerReceiver(receiver, RefreshReceiver.createIntentFilter());
    }

    @Override
    public Initializer createInitializer(final LazyInitializeParameterCallback callback) {
        return new Initializer() {

            private Integer countInstalledPackages() {
                return context.getPackageManager().getInstalledPackages(0).size();
            }

            @Override
            public void run() {
                try {
                    Callable<Integer> callable = this::countInstalledPackages;
                    final Integer count = (Integer) runCallable(callable);
                    storeValue(String.valueOf(count));

                    if (callback != null) {
                        callback.onInitialized(getResult());
                    }
                } catch (Throwable ignored) {
                }
            }
        };
    }
}
