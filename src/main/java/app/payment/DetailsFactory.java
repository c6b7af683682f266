/*
 * Dagger factory that makes a new DetailsViewModel on every get() from device info, data contract,
 * event handler and session store providers. All four are resolved on each call. Device info comes
 * from a DeviceInfoFactory, so each view model gets its own DeviceInfo object.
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
public final class DetailsFactory implements Factory<DetailsViewModel> {
    public final Provider deviceInfoProvider;

    public final Provider storeProvider;

    public final Provider handlerProvider;

    public final Provider sessionProvider;

    public DetailsFactory(DeviceInfoFactory deviceInfoProvider, Provider storeProvider, Provider handlerProvider, Provider sessionProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.storeProvider = storeProvider;
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final DetailsViewModel get() {
        DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfoProvider.get();
        SPayDataContract dataContract = (SPayDataContract) this.storeProvider.get();
        EventHandler eventHandler = (EventHandler) this.handlerProvider.get();
        SessionStore sessionStore = (SessionStore) this.sessionProvider.get();
        // The view model takes its arguments in a different order from this factory's constructor,
        // with device info last.
        return new DetailsViewModel(dataContract, eventHandler, sessionStore, deviceInfo);
    }
}
