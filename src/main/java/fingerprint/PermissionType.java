/*
 * Ties each runtime permission the parameters check to its Android manifest string, which
 * getPermission hands to Permissions.isGranted.
 */
package fingerprint;

import android.Manifest;

/**
 * Runtime permissions the parameters read with.
 */
enum PermissionType {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_WIFI_STATE(Manifest.permission.ACCESS_WIFI_STATE),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE);

    private final String permission;

    PermissionType(String permission) {
        this.permission = permission;
    }

    String getPermission() {
        return permission;
    }
}
