/*
 * Dagger factory that builds a new PaymentViewModel on every get() from three providers: device
 * info, data contract and event handler. It caches nothing, so each call yields a separate view
 * model. Whether the inputs are shared depends on the providers passed in; in MainComponent2 the
 * data contract and event handler providers are memoized.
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
public final class ActionFactory implements Factory<PaymentViewModel> {
    public final Provider deviceInfoProvider;

    public final Provider dataContractProvider;

    public final Provider eventHandlerProvider;

    public ActionFactory(DeviceInfoFactory deviceInfoProvider, Provider dataContractProvider, Provider eventHandlerProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.dataContractProvider = dataContractProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public final PaymentViewModel get() {
        DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfoProvider.get();
        SPayDataContract dataContract = (SPayDataContract) this.dataContractProvider.get();
        EventHandler eventHandler = (EventHandler) this.eventHandlerProvider.get();
        return new PaymentViewModel(deviceInfo, dataContract, eventHandler);
    }
}
