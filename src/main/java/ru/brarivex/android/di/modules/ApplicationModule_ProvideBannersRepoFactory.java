/*
 * Exposes a BannersRepositoryImpl as the BannersRepository interface. get() takes an
 * implementation from its provider and hands it to ApplicationModule.provideBannersRepository. The
 * module's result is null-checked and returned typed as the interface. No result is stored, so
 * every get() repeats both steps.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.BannersRepositoryImpl;
import ru.brarivex.android.domain.repository.BannersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBannersRepoFactory implements Factory<BannersRepository> {
  private final ApplicationModule module;

  /**
   * Source of the concrete repository; this factory calls it once per get().
   */
  private final Provider<BannersRepositoryImpl> bannersRepositoryImplProvider;

  public ApplicationModule_ProvideBannersRepoFactory(ApplicationModule module,
      Provider<BannersRepositoryImpl> bannersRepositoryImplProvider) {
    this.module = module;
    this.bannersRepositoryImplProvider = bannersRepositoryImplProvider;
  }

  @Override
  public BannersRepository get() {
    return provideBannersRepository(module, bannersRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideBannersRepoFactory create(ApplicationModule module,
      Provider<BannersRepositoryImpl> bannersRepositoryImplProvider) {
    return new ApplicationModule_ProvideBannersRepoFactory(module, bannersRepositoryImplProvider);
  }

  /**
   * Static form for callers that already have an implementation instance; it skips the provider.
   */
  public static BannersRepository provideBannersRepository(ApplicationModule instance,
      BannersRepositoryImpl bannersRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(bannersRepositoryImpl));
  }
}
