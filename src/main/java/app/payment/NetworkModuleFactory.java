package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModuleFactory implements Factory<ScreenState3> {
  public final NetworkModule module;

  public NetworkModuleFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScreenState3 get() {
    // Returns a new ScreenState3 whose four fields are all still null.
    return Preconditions.checkNotNullFromProvides(new ScreenState3());
  }
}
