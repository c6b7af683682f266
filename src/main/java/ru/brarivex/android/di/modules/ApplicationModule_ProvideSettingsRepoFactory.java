/*
 * Binds SettingsRepository: on each get() it takes a SettingsRepositoryImpl from implProvider and
 * returns what ApplicationModule.provideSettingsRepository gives for it. The module and provider
 * are final and set once, and the result passes a null check before any caller sees it.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.SettingsRepositoryImpl;
import ru.brarivex.android.domain.repository.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSettingsRepoFactory implements Factory<SettingsRepository> {
  private final ApplicationModule module;

  // Its own binding, not this factory, decides whether each call yields a fresh implementation or
  // a shared one.
  private final Provider<SettingsRepositoryImpl> implProvider;

  public ApplicationModule_ProvideSettingsRepoFactory(ApplicationModule module,
      Provider<SettingsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideSettingsRepoFactory create(ApplicationModule module,
      Provider<SettingsRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideSettingsRepoFactory(module, implProvider);
  }

  public static SettingsRepository provideSettingsRepo(ApplicationModule instance,
      SettingsRepositoryImpl impl) {
    // Callable without a factory when an implementation is already resolved; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(impl));
  }
}
