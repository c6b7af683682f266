/*
 * Binds CitiesRepository even though the factory has the generic name ProvideRepo. get() obtains a
 * CitiesRepositoryImpl from implProvider and returns what
 * ApplicationModule.provideCitiesRepository gives for it. The static helper is named
 * provideCitiesRepository to match the module method, not the factory.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.CitiesRepositoryImpl;
import ru.brarivex.android.domain.repository.CitiesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRepoFactory implements Factory<CitiesRepository> {
  private final ApplicationModule module;

  private final Provider<CitiesRepositoryImpl> implProvider;

  public ApplicationModule_ProvideRepoFactory(ApplicationModule module,
      Provider<CitiesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CitiesRepository get() {
    // The implementation is fetched before the module call, so a failure in its provider ends
    // get() early.
    return provideCitiesRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideRepoFactory create(ApplicationModule module,
      Provider<CitiesRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideRepoFactory(module, implProvider);
  }

  public static CitiesRepository provideCitiesRepository(ApplicationModule instance,
      CitiesRepositoryImpl impl) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesRepository(impl));
  }
}
