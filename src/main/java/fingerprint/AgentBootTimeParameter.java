/*
 * Reports the time since boot, deep sleep included, in whole seconds as a string; for example,
 * 90,500 ms becomes "90" because toSeconds truncates.
 */
package fingerprint;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

class AgentBootTimeParameter extends Parameter<String> {

    AgentBootTimeParameter() {
        super(ParameterType.AgentBootTime);
    }

    @Override
    protected String readValue() {
        long secondsSinceBoot = TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime());
        return String.valueOf(secondsSinceBoot);
    }
}
