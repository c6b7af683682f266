/*
 * Binds the GeoRepository interface to its implementation. On each get() it obtains a
 * GeoRepositoryImpl from implProvider and hands it to ApplicationModule.provideGeoRepository,
 * which returns the GeoRepository that callers receive.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.GeoRepositoryImpl;
import ru.brarivex.android.domain.repository.GeoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGeoRepoFactory implements Factory<GeoRepository> {
  private final ApplicationModule module;

  // Source of the implementation; its own binding decides whether it yields a new
  // GeoRepositoryImpl or a shared one.
  private final Provider<GeoRepositoryImpl> implProvider;

  public ApplicationModule_ProvideGeoRepoFactory(ApplicationModule module,
      Provider<GeoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GeoRepository get() {
    return provideGeoRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideGeoRepoFactory create(ApplicationModule module,
      Provider<GeoRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideGeoRepoFactory(module, implProvider);
  }

  public static GeoRepository provideGeoRepo(ApplicationModule instance, GeoRepositoryImpl impl) {
    // The static form lets generated component code call the module with an already-built
    // implementation; a null return fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoRepository(impl));
  }
}
