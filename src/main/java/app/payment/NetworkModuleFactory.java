/*
 * Dagger factory that answers each get() with a newly built FeatureToggles passed through Dagger's
 * non-null check, so no two injection sites receive the same instance.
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
public final class NetworkModuleFactory implements Factory<FeatureToggles> {
  public final NetworkModule module;

  public NetworkModuleFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggles get() {
    // Returns a new FeatureToggles whose four fields are all still null.
    return Preconditions.checkNotNullFromProvides(new FeatureToggles());
  }
}
