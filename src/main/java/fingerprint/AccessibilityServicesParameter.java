/*
 * Reports whether accessibility is turned on and, if it is, which services are enabled, reading
 * both from the secure system settings. getValue takes the map returned by the superclass and adds
 * an "enabled" flag, plus a "packages" entry when the enabled-services string is not empty. If the
 * setting is missing, it throws ParameterUnavailableException.
 */
package fingerprint;

import android.content.Context;
import android.provider.Settings;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;

class AccessibilityServicesParameter extends Parameter<SerializableHashMap> {

    private final Context context;

    AccessibilityServicesParameter(Context context) {
        super(ParameterType.AccessibilityServices);
        this.context = context;
    }

    /**
     * Only the value 1 counts as enabled; a missing setting throws SettingNotFoundException, which
     * getValue converts.
     */
    private boolean isAccessibilityEnabled() throws Settings.SettingNotFoundException {
        int accessibilityEnabled = Settings.Secure.getInt(
                context.getApplicationContext().getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED);
        return accessibilityEnabled == 1;
    }

    private String getEnabledServices() {
        return Settings.Secure.getString(
                context.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
    }

    @Override
    protected SerializableHashMap readValue() {
        // An empty map; its entries are added later in getValue, to whatever map the superclass
        // returns.
        return new SerializableHashMap();
    }

    @Override
    public SerializableHashMap getValue() throws ParameterUnavailableException {
        SerializableHashMap value = super.getValue();
        // A null value from the superclass is returned as it is, without reading any setting.
        if (value != null) {
            try {
                boolean accessibilityEnabled = isAccessibilityEnabled();
                // The services string is left null when accessibility is off, so in that case only
                // the "enabled" entry is written.
                String services = accessibilityEnabled ? getEnabledServices() : null;
                value.put("enabled", accessibilityEnabled);
                if (StringUtils.isNotEmpty(services)) {
                    value.put("packages", services);
                }
            } catch (Settings.SettingNotFoundException e) {
                throw new ParameterUnavailableException(e.getMessage());
            }
        }
        return value;
    }
}
