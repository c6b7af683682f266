package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Returns a new, empty session data contract on every get(); AppComponent wraps it in DoubleCheck
 * so the component shares one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateProviderFactory implements Factory<SPayDataContract> {
    public final StoreModule module;

    public StateProviderFactory(StoreModule storeModule) {
        this.module = storeModule;
    }

    @Override
    public final SPayDataContract get() {
        return Preconditions.checkNotNullFromProvides(new PaymentSessionStore());
    }
}
