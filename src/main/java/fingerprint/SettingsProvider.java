package fingerprint;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public interface SettingsProvider {
    Object runCallable(Callable callable);

    FingerprintSettings getSettings();
}
