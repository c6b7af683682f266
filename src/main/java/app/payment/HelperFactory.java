/*
 * Dagger factory that returns a new DhDataHolder on every get(), so callers never share one.
 * checkNotNullFromProvides passes the fresh object straight through.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelperFactory implements Factory<DhDataHolder> {
    public final ContextModule contextModule;

    public HelperFactory(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public final DhDataHolder get() {
        return Preconditions.checkNotNullFromProvides(new DhDataHolder());
    }
}
