/*
 * Reports a device brand from Build: if the model already starts with the manufacturer name,
 * ignoring case, the normalized model is used, otherwise the normalized manufacturer.
 */
package fingerprint;

import android.os.Build;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.ParameterType;

class AgentBrandParameter extends Parameter<String> {

    AgentBrandParameter() {
        super(ParameterType.AgentBrand);
    }

    @Override
    protected String readValue() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Locale.ROOT keeps the lowercase comparison free of locale-specific case rules.
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return StringUtils.normalize(model);
        }
        return StringUtils.normalize(manufacturer);
    }
}
