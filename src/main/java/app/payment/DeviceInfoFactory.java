/*
 * Dagger factory that builds a new DeviceInfo on every get() from the data contract its store
 * provider returns. Nothing is cached, so callers sharing one contract still get separate
 * DeviceInfo objects.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoFactory implements Factory<DynatraceUtil> {
    public final Provider storeProvider;

    public DeviceInfoFactory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final DeviceInfo get() {
        SPayDataContract dataContract = (SPayDataContract) this.storeProvider.get();
        return new DeviceInfo(dataContract);
    }
}
