/*
 * Fingerprint parameter of type Cellular. readValue asks the TelephonyManager for the network
 * operator code each time it runs.
 */
package fingerprint;

import android.content.Context;
import android.telephony.TelephonyManager;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The network operator code (mcc and mnc) the device is registered with.
 */
class CellularParameter extends Parameter<String> {
    private final Context context;

    CellularParameter(Context context) {
        super(ParameterType.Cellular);
        this.context = context;
    }

    @Override
    protected String readValue() throws ParameterException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager == null ? null : telephonyManager.getNetworkOperator();
        // The operator is null when there is no telephony service. StringUtils.isEmpty decides
        // whether that value or the returned code counts as missing, and a missing value is
        // reported by throwing rather than returned.
        if (StringUtils.isEmpty(operator)) {
            throw new ParameterUnavailableException("no network operator");
        }
        return operator;
    }
}
