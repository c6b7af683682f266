package fingerprint;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.externalsource.ExternalParameter;
import zone.bi.mobile.fingerprint.api.patch.ParameterPatch;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Builds the fingerprint string from the requested parameters.
 */
public class ParameterCollector {
    private final ParameterRegistry registry;

    public ParameterCollector(ParameterRegistry registry) {
        this.registry = registry;
    }

    /**
     * Values of the requested types that the whitelist allows (an empty whitelist allows all). A
     * value that is not ready is left out; an unavailable one is reported by its error value when
     * its type is included on error. Patches and the host's external parameters are applied last.
     */
    public String collect(Collection<ParameterType> types) {
        FingerprintSettings settings = registry.getSettings();
        Set whitelist = settings.getWhitelist();
        Map<String, Serializable> values = new LinkedHashMap<>();
        if (settings.isCollectionEnabled()) {
            for (ParameterType type : types) {
                if (whitelist != null && !whitelist.isEmpty() && !whitelist.contains(type)) {
                    continue;
                }
                Parameter<?> parameter = registry.get(type);
                if (parameter == null) {
                    continue;
                }
                try {
                    Serializable value = parameter.getValue();
                    if (value != null) {
                        values.put(type.name(), value);
                    }
                } catch (ParameterUnavailableException e) {
                    if (type.isIncludedOnError()) {
                        values.put(type.name(), e.getErrorValue(type));
                    }
                }
            }
        }
        ParameterPatch[] patches = settings.getParameterPatches();
        if (patches != null) {
            for (ParameterPatch patch : patches) {
                String key = patch.getParameterType().name();
                if (values.containsKey(key)) {
                    values.put(key, patch.apply(values.get(key)));
                }
            }
        }
        ExternalParameter[] externalParameters = settings.getExternalParameters();
        if (externalParameters != null) {
            for (ExternalParameter externalParameter : externalParameters) {
                values.put(externalParameter.getName(), externalParameter.getValue());
            }
        }
        return settings.getSerializer().serialize(values);
    }
}
