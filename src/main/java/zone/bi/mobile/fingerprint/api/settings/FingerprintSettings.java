/*
 * Abstract settings for fingerprint collection. Subclasses must supply the whitelist, external
 * parameters, GPS caching period, serializer, parameter patches and the collection switch. The
 * remaining getters return fixed defaults that a subclass may override.
 */
package zone.bi.mobile.fingerprint.api.settings;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.HijackDetectMethod;
import zone.bi.mobile.fingerprint.api.externalsource.ExternalParameter;
import zone.bi.mobile.fingerprint.api.patch.ParameterPatch;
import zone.bi.mobile.fingerprint.api.serialize.BaseSerializer;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public abstract class FingerprintSettings<T>
{
    /**
     * 24 hours in milliseconds (24 × 3,600,000 = 86,400,000), the default returned by
     * getCacheTimeoutMillis.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    public abstract Set getWhitelist();

    public abstract ExternalParameter[] getExternalParameters();

    public abstract GpsCachingPeriod getGpsCachingPeriod();

    public abstract BaseSerializer getSerializer();

    public abstract ParameterPatch[] getParameterPatches();

    public abstract boolean isCollectionEnabled();

    /**
     * Defaults unless overridden: collection starts enabled, with no verbose logging and no
     * sandbox mode.
     */
    public boolean isEnabledByDefault() {
        return true;
    }

    public boolean isVerboseLogging() {
        return false;
    }

    public boolean isSandboxMode() {
        return false;
    }

    public long getCacheTimeoutMillis() {
        return ONE_DAY_MILLIS;
    }

    /**
     * Basic is the scan level unless a subclass asks for another.
     */
    public HijackDetectMethod.ScanLevel getHijackScanLevel() {
        return HijackDetectMethod.ScanLevel.Basic;
    }
}
