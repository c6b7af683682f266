/*
 * Dagger factory that answers each get() with a newly constructed CachedMethod.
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
public final class ComponentFactory implements Factory<CachedMethod> {
  public final FingerprintModule module;

  public ComponentFactory(FingerprintModule module) {
    this.module = module;
  }

  @Override
  public CachedMethod get() {
    // checkNotNullFromProvides throws on null, which a constructor call never returns, so the new
    // instance passes straight through.
    return Preconditions.checkNotNullFromProvides(new CachedMethod());
  }
}
