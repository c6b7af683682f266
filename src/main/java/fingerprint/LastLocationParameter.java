/*
 * Base for parameters that report one location provider's last known fix. A subclass passes its
 * provider name to the constructor, calls readLocation from readValue, decides what a null result
 * means, and turns a fix into text with format.
 */
package fingerprint;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The last known location of one provider as "latitude;longitude;accuracy;time".
 */
abstract class LastLocationParameter extends Parameter<String> {
    private final Context context;
    private final String provider;

    LastLocationParameter(ParameterType parameterType, Context context, String provider) {
        super(parameterType);
        this.context = context;
        this.provider = provider;
    }

    @SuppressWarnings("MissingPermission")
    Location readLocation() {
        // Either location permission is enough; with neither, the location manager is not asked at
        // all.
        if (!Permissions.isGranted(context, PermissionType.ACCESS_FINE_LOCATION.getPermission())
                && !Permissions.isGranted(context, PermissionType.ACCESS_COARSE_LOCATION.getPermission())) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            // A revoked permission or an unknown provider ends as null, the same as having no fix.
            return null;
        }
    }

    static String format(Location location) {
        // Locale.ROOT keeps the decimal point a dot, so latitude 55.75, longitude 37.62, accuracy
        // 12 and time 1234 give 55.750000;37.620000;12.0;1234.
        return String.format(Locale.ROOT, "%.6f;%.6f;%.1f;%d",
                location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime());
    }
}
