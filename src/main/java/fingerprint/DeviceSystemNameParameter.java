/*
 * Reports the operating system name as the fixed string "Android", with no device lookup.
 */
package fingerprint;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DeviceSystemNameParameter extends Parameter<String> {
    DeviceSystemNameParameter() {
        super(ParameterType.DeviceSystemName);
    }

    @Override
    protected String readValue() {
        return "Android";
    }
}
