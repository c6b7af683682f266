/*
 * Reads the data connection's network type from TelephonyManager and returns the number as text,
 * with no caching. Each failure, whether a missing phone state permission, no telephony service or
 * a SecurityException from the call, becomes ParameterUnavailableException, which the collector
 * reports as an unavailable value.
 */
package fingerprint;

import android.content.Context;
import android.telephony.TelephonyManager;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The radio technology of the data connection, as TelephonyManager's network type number.
 */
class NetworkModeParameter extends Parameter<String> {
    private final Context context;

    NetworkModeParameter(Context context) {
        super(ParameterType.NetworkMode);
        this.context = context;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    protected String readValue() throws ParameterException {
        // The permission is checked up front so the common refusal gives a clear message; the
        // catch below still covers a refusal raised by the call itself.
        if (!Permissions.isGranted(context, PermissionType.READ_PHONE_STATE.getPermission())) {
            throw new ParameterUnavailableException("no phone state permission");
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            throw new ParameterUnavailableException("no telephony");
        }
        try {
            return String.valueOf(telephonyManager.getDataNetworkType());
        } catch (SecurityException e) {
            throw new ParameterUnavailableException(e.getMessage());
        }
    }
}
