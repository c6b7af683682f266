package fingerprint;

import java.util.UUID;

import zone.bi.mobile.fingerprint.api.ParameterType;

class AppKeyParameter extends Parameter<String> implements PersistentParameter<String> {

    private final ParameterStorage storage;

    AppKeyParameter(ParameterStorage storage) {
        super(ParameterType.AppKey);
        this.storage = storage;
    }

    private String generateUuid() {
        return UUID.randomUUID().toString();
    }

    @Override
    protected String computeValue() {
        String value = (String) loadCachedValue();
        if (value == null) {
            value = generateUuid();
            storeValue(value);
        }
        return value;
    }

    @Override
    public ParameterStorage getStorage() {
        return storage;
    }
}
