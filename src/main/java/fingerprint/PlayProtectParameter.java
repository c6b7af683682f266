/*
 * Reports whether Google Play Protect app verification is enabled, as 1 or 0, from a cached
 * SafetyNet result. Each read requests a refresh through LazyRefresher and returns the cached
 * value, throwing ValueNotReadyException while nothing is stored. The initializer clears the
 * cache, calls SafetyNet isVerifyAppsEnabled, stores the answer when the task succeeds, and
 * notifies the completion callback from its listeners.
 */
package fingerprint;

import android.content.Context;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;

class PlayProtectParameter extends Parameter<Integer> implements LazyParameter<Integer>, PermissionDependent {

    private final Context context;
    private final ValueCache cache;

    PlayProtectParameter(Context context, ValueCache cache) {
        super(ParameterType.GooglePlayProtect);
        this.context = context;
        this.cache = cache;
    }

    @Override
    protected Integer readValue() throws ParameterException {
        // The refresh is requested on every read, even when a cached value exists, so the value
        // returned may be the one from before that refresh finishes.
        refreshAsync(null);

        Integer cachedValue = (Integer) loadCached();

        if (cachedValue == null) {
            throw new ValueNotReadyException(StringDecoder.decode(new byte[]{}));
        }

        return cachedValue;
    }

    @Override
    public Set getRequiredPermissions() {
        // Built from an empty array, so no permissions are required.
        return CollectionUtils.setOf(new String[]{});
    }

    @Override
    public LazyInitializer createLazyInitializer(final LazyInitializeParameterCallback completion) {
        return new LazyInitializer() {
            private void onSafetyNetComplete(LazyInitializeParameterCallback completion, Task<SafetyNetApi.VerifyAppsUserResponse> task) {
                // A failed task or a null result stores nothing, leaving in place the null written
                // by run.
                if (task.isSuccessful() && task.getResult() != null) {
                    boolean isVerifyAppsEnabled = task.getResult().isVerifyAppsEnabled();

                    storeCache(isVerifyAppsEnabled ? 1 : 0);
                }

                if (completion != null) {
                    completion.onParameterInitialized(getParameterType());
                }
            }

            private void onSafetyNetFailure(LazyInitializeParameterCallback completion, Exception e) {
                if (completion != null) {
                    completion.onParameterInitialized(getParameterType());
                }
            }

            @Override
            public void run() {
                // Storing null first means the cache holds only this call's answer, or null if the
                // task never succeeds.
                storeCache(null);

                // safetynet requires context
                Task<com.google.android.gms.safetynet.SafetyNetApi.VerifyAppsUserResponse> task = SafetyNet.getClient(context).isVerifyAppsEnabled();

                task.addOnFailureListener(e -> onSafetyNetFailure(completion, e));

                // The complete listener runs on LazyParameter.CALLBACK_EXECUTOR, while the failure
                // listener has no executor and so uses the Task default, the main thread.
                task.addOnCompleteListener(LazyParameter.CALLBACK_EXECUTOR, t -> onSafetyNetComplete(completion, t));
            }
        };
    }

    @Override
    public Serializable loadCached() {
        return CacheHelper.load(this);
    }

    @Override
    public Serializable loadCachedWithin(long milliseconds) {
        return CacheHelper.loadWithin(this, milliseconds);
    }

    @Override
    public ValueCache getCache() {
        return cache;
    }

    @Override
    public void storeCache(Serializable value) {
        CacheHelper.store(this, value);
    }

    @Override
    public void refreshAsync(LazyInitializeParameterCallback callback) {
        LazyRefresher.refresh(this, callback);
    }
}
