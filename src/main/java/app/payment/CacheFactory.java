/*
 * Gives Dagger the PaymentEventHandler as a DeviceInfo built around the data contract that
 * storeProvider returns on each call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the SDK's analytics over the data contract the provider returns, anew on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheFactory implements Factory<PaymentEventHandler> {
    public final ClientModule module;

    /**
     * The Provider is raw, so the compiler does not check its element type. Whatever it returns
     * must be an SPayDataContract.
     */
    public final Provider storeProvider;

    public CacheFactory(ClientModule clientModule, Provider storeProvider) {
        this.module = clientModule;
        this.storeProvider = storeProvider;
    }

    @Override
    public final PaymentEventHandler get() {
        // If the provider returns another type, the cast throws ClassCastException and no
        // DeviceInfo is built.
        SPayDataContract dataContract = (SPayDataContract) this.storeProvider.get();
        return Preconditions.checkNotNullFromProvides(new DeviceInfo(dataContract));
    }
}
