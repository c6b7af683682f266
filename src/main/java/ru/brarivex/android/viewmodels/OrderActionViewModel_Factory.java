/*
 * Produces OrderActionViewModel for Dagger. On each get() it resolves a
 * SettingsHasNewVersionUseCase provider and an AppCache provider and passes both to the view model
 * constructor through newInstance.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.settings.SettingsHasNewVersionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderActionViewModel_Factory implements Factory<OrderActionViewModel> {
  // The factory stores providers, not their values, so each view model gets whatever the provider
  // returns at the moment get() is called.
  private final Provider<SettingsHasNewVersionUseCase> settingsHasNewVersionUseCaseProvider;

  private final Provider<AppCache> appCacheProvider;

  public OrderActionViewModel_Factory(
      Provider<SettingsHasNewVersionUseCase> settingsHasNewVersionUseCaseProvider,
      Provider<AppCache> appCacheProvider) {
    this.settingsHasNewVersionUseCaseProvider = settingsHasNewVersionUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public OrderActionViewModel get() {
    // The use case comes first and the cache second, as OrderActionViewModel's constructor takes
    // them. Each call returns a new view model.
    return newInstance(settingsHasNewVersionUseCaseProvider.get(), appCacheProvider.get());
  }

  // Equivalent to calling the constructor, with both providers captured unchanged.
  public static OrderActionViewModel_Factory create(
      Provider<SettingsHasNewVersionUseCase> settingsHasNewVersionUseCaseProvider,
      Provider<AppCache> appCacheProvider) {
    return new OrderActionViewModel_Factory(settingsHasNewVersionUseCaseProvider, appCacheProvider);
  }

  public static OrderActionViewModel newInstance(
      SettingsHasNewVersionUseCase settingsHasNewVersionUseCase, AppCache appCache) {
    return new OrderActionViewModel(settingsHasNewVersionUseCase, appCache);
  }
}
