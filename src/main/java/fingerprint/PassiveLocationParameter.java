/*
 * Reports the passive provider's last known fix, which holds locations other apps obtained,
 * formatted by LastLocationParameter. Unlike GpsParameter, a missing fix or permission throws
 * ParameterUnavailableException instead of giving a placeholder.
 */
package fingerprint;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The last location any app obtained, through the passive provider.
 */
class PassiveLocationParameter extends LastLocationParameter {
    PassiveLocationParameter(Context context) {
        super(ParameterType.PassiveLocation, context, LocationManager.PASSIVE_PROVIDER);
    }

    @Override
    protected String readValue() throws ParameterException {
        Location location = readLocation();
        if (location == null) {
            throw new ParameterUnavailableException("no passive location");
        }
        return format(location);
    }
}
