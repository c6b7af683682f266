/*
 * Reports the device model from Build.MODEL after passing it through StringUtils.normalize.
 */
package fingerprint;

import android.os.Build;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DeviceModelParameter extends Parameter<String> {
    DeviceModelParameter() {
        super(ParameterType.DeviceModel);
    }

    @Override
    protected String readValue() {
        return StringUtils.normalize(Build.MODEL);
    }
}
