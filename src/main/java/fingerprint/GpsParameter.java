/*
 * Reports the GPS provider's last known fix through the reading and formatting of
 * LastLocationParameter, giving "0" instead of failing when no fix can be read.
 */
package fingerprint;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The last GPS fix; "0" when there is none.
 */
class GpsParameter extends LastLocationParameter {
    GpsParameter(Context context) {
        super(ParameterType.Gps, context, LocationManager.GPS_PROVIDER);
    }

    @Override
    protected String readValue() {
        Location location = readLocation();
        return location == null ? "0" : format(location);
    }
}
