/*
 * Dagger factory that supplies an AuthState. Each get() takes a Context and a FeatureToggles from
 * their providers and builds a new AuthStateImpl from them.
 */
package app.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModuleHandlerFactory implements Factory<AuthState> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggles> featuresHandlerProvider;

  private final NetworkModule module;

  public ModuleHandlerFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<FeatureToggles> featuresHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featuresHandlerProvider = featuresHandlerProvider;
  }

  @Override
  public AuthState get() {
    // The providers are read inside get() rather than in the constructor, so the dependencies are
    // fetched only when an AuthState is asked for.
    Context context = contextProvider.get();
    FeatureToggles featuresHandler = featuresHandlerProvider.get();
    // Each call returns a newly built instance. checkNotNullFromProvides throws if the value is
    // null.
    return Preconditions.checkNotNullFromProvides(new AuthStateImpl(context, featuresHandler));
  }
}
