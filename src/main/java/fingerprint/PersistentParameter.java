package fingerprint;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * A parameter whose value is kept in the value cache between reads and launches.
 */
interface PersistentParameter<T> {
    ParameterType getParameterType();

    ValueCache getCache();

    default Serializable loadCached() {
        return CacheHelper.load(this);
    }

    default Serializable loadCachedWithin(long milliseconds) {
        return CacheHelper.loadWithin(this, milliseconds);
    }

    default void storeCache(Serializable value) {
        CacheHelper.store(this, value);
    }
}
