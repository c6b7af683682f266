package fingerprint;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;

/**
 * A parameter whose value is fetched in the background into the cache; reads return what the
 * cache holds.
 */
interface LazyParameter<T> extends PersistentParameter<T> {
    /**
     * Where completion listeners of background fetches run.
     */
    Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    LazyInitializer createLazyInitializer(LazyInitializeParameterCallback completion);

    default void refreshAsync(LazyInitializeParameterCallback callback) {
        LazyRefresher.refresh(this, callback);
    }
}
