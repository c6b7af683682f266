/*
 * Turns each way the cell list can be unavailable into ParameterUnavailableException, so callers
 * catch only one type. The three cases are a missing fine location permission, no telephony
 * service, and a SecurityException from the system.
 */
package fingerprint;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

/**
 * Reads the cells the device sees; needs the fine location permission.
 */
final class CellInfoReader {
    private CellInfoReader() {
    }

    /**
     * Suppressed because the permission is checked just below, before getAllCellInfo runs.
     */
    @SuppressWarnings("MissingPermission")
    static List<CellInfo> read(Context context) throws ParameterUnavailableException {
        if (!Permissions.isGranted(context, PermissionType.ACCESS_FINE_LOCATION.getPermission())) {
            throw new ParameterUnavailableException("no location permission");
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            throw new ParameterUnavailableException("no telephony");
        }
        try {
            List<CellInfo> cells = telephonyManager.getAllCellInfo();
            // A null list from the system becomes an empty one, so callers get a list whenever no
            // exception is thrown.
            return cells == null ? Collections.<CellInfo>emptyList() : cells;
        } catch (SecurityException e) {
            throw new ParameterUnavailableException(e.getMessage());
        }
    }
}
