/*
 * Gives the app a random UUID string: it is created on the first read, stored in the supplied
 * cache, and returned from the cache on later reads.
 */
package fingerprint;

import java.util.UUID;

import zone.bi.mobile.fingerprint.api.ParameterType;

class AppKeyParameter extends Parameter<String> implements PersistentParameter<String> {

    private final ValueCache storage;

    AppKeyParameter(ValueCache storage) {
        super(ParameterType.AppKey);
        this.storage = storage;
    }

    private String generateUuid() {
        return UUID.randomUUID().toString();
    }

    @Override
    protected String readValue() {
        String value = (String) loadCached();
        // Only a missing value creates a new UUID; any string already cached is returned
        // unchanged, even if it is not a UUID.
        if (value == null) {
            value = generateUuid();
            storeCache(value);
        }
        return value;
    }

    @Override
    public ValueCache getCache() {
        return storage;
    }
}
