package fingerprint;

import java.io.Serializable;

/**
 * Reads and writes a parameter's entry in its value cache. Without a cache nothing is kept.
 */
final class CacheHelper {
    private CacheHelper() {
    }

    static Serializable load(PersistentParameter<?> parameter) {
        ValueCache cache = parameter.getCache();
        if (cache == null) {
            return null;
        }
        TimedValue<?> timedValue = cache.get(parameter.getParameterType());
        return timedValue == null ? null : timedValue.getValue();
    }

    /**
     * The cached value only if it was stored at most the given time ago.
     */
    static Serializable loadWithin(PersistentParameter<?> parameter, long milliseconds) {
        ValueCache cache = parameter.getCache();
        if (cache == null) {
            return null;
        }
        TimedValue<?> timedValue = cache.get(parameter.getParameterType());
        if (timedValue == null || System.currentTimeMillis() - timedValue.getTimestamp() > milliseconds) {
            return null;
        }
        return timedValue.getValue();
    }

    /**
     * Stores the value with the current time; null removes the entry.
     */
    static void store(PersistentParameter<?> parameter, Serializable value) {
        ValueCache cache = parameter.getCache();
        if (cache == null) {
            return;
        }
        if (value == null) {
            cache.remove(parameter.getParameterType());
        } else {
            cache.put(parameter.getParameterType(), new TimedValue<>(value));
        }
    }
}
