package fingerprint;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Runs a reading step of a parameter only while collection is enabled; a failing step gives null.
 */
final class SettingsExecutor {
    private SettingsExecutor() {
    }

    static Object run(SettingsProvider provider, Callable callable) {
        FingerprintSettings settings = provider.getSettings();
        if (settings != null && !settings.isCollectionEnabled()) {
            return null;
        }
        try {
            return callable.call();
        } catch (Exception e) {
            return null;
        }
    }
}
