package fingerprint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;

/**
 * Runs the background fetches of lazy parameters, one at a time.
 */
final class LazyRefresher {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private LazyRefresher() {
    }

    static void refresh(LazyParameter<?> parameter, LazyInitializeParameterCallback callback) {
        EXECUTOR.execute(parameter.createLazyInitializer(callback));
    }
}
