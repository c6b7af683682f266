/*
 * Gives implementers a default runCallable that runs the callable through SettingsExecutor,
 * passing this provider along.
 */
package fingerprint;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public interface SettingsProvider {
    default Object runCallable(Callable callable) {
        return SettingsExecutor.run(this, callable);
    }

    FingerprintSettings getSettings();
}
