package fingerprint;

import android.location.Location;
import android.location.LocationManager;

final class LocationHelper {
    private LocationHelper() {
    }

    /**
     * The most recent last-known location of any provider, or null when there is none or it may
     * not be read.
     */
    @SuppressWarnings("MissingPermission")
    static Location getLastLocation(LocationManager locationManager) {
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        return best;
    }
}
