/*
 * Binds SbpRepository to an SbpRepositoryImpl from the data.repository.sbp package. get() fetches
 * the implementation from implProvider, passes it to ApplicationModule.provideSbpRepository and
 * null-checks the result.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.sbp.SbpRepositoryImpl;
import ru.brarivex.android.domain.repository.SbpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSbpRepoFactory implements Factory<SbpRepository> {
  private final ApplicationModule module;

  // Queried only inside get(), so the implementation is not created when the factory is.
  private final Provider<SbpRepositoryImpl> implProvider;

  public ApplicationModule_ProvideSbpRepoFactory(ApplicationModule module,
      Provider<SbpRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SbpRepository get() {
    // Repeats the provider lookup and the module call on every invocation, since no result is
    // kept.
    return provideSbpRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideSbpRepoFactory create(ApplicationModule module,
      Provider<SbpRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideSbpRepoFactory(module, implProvider);
  }

  public static SbpRepository provideSbpRepo(ApplicationModule instance, SbpRepositoryImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSbpRepository(impl));
  }
}
