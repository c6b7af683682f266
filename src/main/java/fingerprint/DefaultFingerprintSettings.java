/*
 * Every getter returns a fixed answer. The array getters build a new empty array on each call,
 * while getSerializer returns the one JsonSerializer created with the settings object.
 */
package fingerprint;

import java.util.Collections;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.externalsource.ExternalParameter;
import zone.bi.mobile.fingerprint.api.patch.ParameterPatch;
import zone.bi.mobile.fingerprint.api.serialize.BaseSerializer;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Settings used when the host gives none: every parameter, no additions or patches, JSON output.
 */
class DefaultFingerprintSettings extends FingerprintSettings {
    private final BaseSerializer serializer = new JsonSerializer();

    @Override
    public Set getWhitelist() {
        return Collections.emptySet();
    }

    @Override
    public ExternalParameter[] getExternalParameters() {
        return new ExternalParameter[0];
    }

    @Override
    public GpsCachingPeriod getGpsCachingPeriod() {
        // GPS values are cached for the FIVE_MINUTES period.
        return GpsCachingPeriod.FIVE_MINUTES;
    }

    @Override
    public BaseSerializer getSerializer() {
        return serializer;
    }

    @Override
    public ParameterPatch[] getParameterPatches() {
        return new ParameterPatch[0];
    }

    @Override
    public boolean isCollectionEnabled() {
        // Collection is always enabled under these settings.
        return true;
    }
}
