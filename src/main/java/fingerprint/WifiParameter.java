/*
 * Reads the BSSID of the current Wi-Fi connection. It checks the Wi-Fi state permission first,
 * then asks WifiManager for the connection info. Each way of not getting an address ends in
 * ParameterUnavailableException rather than a null return.
 */
package fingerprint;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The BSSID of the Wi-Fi access point the device is connected to.
 */
class WifiParameter extends Parameter<String> {
    private final Context context;

    WifiParameter(Context context) {
        super(ParameterType.WiFi);
        this.context = context;
    }

    @Override
    protected String readValue() throws ParameterException {
        // The permission is checked before WifiManager is touched, so a missing permission has its
        // own message.
        if (!Permissions.isGranted(context, PermissionType.ACCESS_WIFI_STATE.getPermission())) {
            throw new ParameterUnavailableException("no wifi state permission");
        }
        // The service is looked up on the application context rather than on the context that was
        // passed in.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A null manager or null connection info falls through as a null bssid to the emptiness
        // check below.
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String bssid = info == null ? null : info.getBSSID();
        if (StringUtils.isEmpty(bssid)) {
            throw new ParameterUnavailableException("no wifi connection");
        }
        return bssid;
    }
}
