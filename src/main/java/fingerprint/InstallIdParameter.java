/*
 * Returns a per-install identifier kept in private SharedPreferences, generating and saving one
 * from a random UUID when none is stored. When constructed with enabled false, every read throws
 * ParameterDisabledException instead.
 */
package fingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

import zone.bi.mobile.fingerprint.api.ParameterType;

class InstallIdParameter extends Parameter<String> {
    private static final String PREFS_NAME = StringDecoder.decode(new byte[]{});
    private static final String KEY_INSTALL_ID = StringDecoder.decode(new byte[]{});
    private final Context context;
    private final boolean enabled;

    InstallIdParameter(Context context, boolean enabled) {
        super(ParameterType.RSA_ApplicationKey);

        this.context = context;
        this.enabled = enabled;
    }

    @Override
    protected String readValue() throws ParameterException {
        if (enabled) {
            String instanceId;
            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            instanceId = preferences.getString(KEY_INSTALL_ID, StringDecoder.decode(new byte[]{}));

            // A stored value made only of whitespace counts as missing, so a new identifier
            // replaces it.
            if (TextUtils.isEmpty(instanceId.trim())) {
                instanceId = UUID.randomUUID().toString().toUpperCase(Locale.ROOT).replaceAll(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                // apply writes to disk asynchronously, while later reads in this process see the
                // new value from the in-memory preferences at once.
                preferences.edit().putString(KEY_INSTALL_ID, instanceId).apply();
            }

            return instanceId;
        }
        throw new ParameterDisabledException(StringDecoder.decode(new byte[]{}));
    }
}
