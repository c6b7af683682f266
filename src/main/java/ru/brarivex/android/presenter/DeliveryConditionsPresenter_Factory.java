/*
 * Dagger factory for DeliveryConditionsPresenter. It stores a cities use-case provider and an
 * app-cache provider, and each get() resolves the cities use case first, then the cache, and
 * builds the presenter through newInstance.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryConditionsPresenter_Factory implements Factory<DeliveryConditionsPresenter> {
  private final Provider<GetCitiesUseCase> citiesUseCaseProvider;

  private final Provider<AppCache> appCacheProvider;

  public DeliveryConditionsPresenter_Factory(Provider<GetCitiesUseCase> citiesUseCaseProvider,
      Provider<AppCache> appCacheProvider) {
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public DeliveryConditionsPresenter get() {
    // No instance is kept, so each call creates a new presenter; the AppCache it receives is
    // whatever its binding yields.
    return newInstance(citiesUseCaseProvider.get(), appCacheProvider.get());
  }

  public static DeliveryConditionsPresenter newInstance(GetCitiesUseCase citiesUseCase,
      AppCache appCache) {
    return new DeliveryConditionsPresenter(citiesUseCase, appCache);
  }
}
