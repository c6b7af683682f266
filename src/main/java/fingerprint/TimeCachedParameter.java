package fingerprint;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * A parameter that remembers its last good value: a fresh read is cached with its time, and a
 * failed read falls back to the cached value.
 */
abstract class TimeCachedParameter<T extends Serializable> extends Parameter<T> implements PersistentParameter<T> {
    private final ValueCache cache;

    TimeCachedParameter(ParameterType parameterType, ValueCache cache) {
        super(parameterType);
        this.cache = cache;
    }

    @Override
    public ValueCache getCache() {
        return cache;
    }

    /**
     * The cached value if it was stored at most the given time ago, else null.
     */
    Serializable getCachedWithin(long milliseconds) {
        return loadCachedWithin(milliseconds);
    }

    protected abstract T readFreshValue() throws ParameterException;

    @Override
    @SuppressWarnings("unchecked")
    protected T readValue() throws ParameterException {
        try {
            T value = readFreshValue();
            storeCache(value);
            return value;
        } catch (ParameterException e) {
            T cached = (T) loadCached();
            if (cached != null) {
                return cached;
            }
            throw e;
        }
    }
}
