package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModuleProvider implements Factory<SessionStore> {
  public final RepositoryModule module;

  public FactoryModuleProvider(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionStore get() {
    // Every call constructs a new IncomeStateStore, so this factory keeps no instance between
    // callers.
    return Preconditions.checkNotNullFromProvides(new IncomeStateStore());
  }
}
