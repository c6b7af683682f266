/*
 * Builds SelfConditionsPresenter objects from an AppCache and a GetRestaurantsByCityIdUseCase.
 * Both come from providers stored at construction and are requested only when get() is called.
 * They are then passed to newInstance, which constructs a new presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfConditionsPresenter_Factory implements Factory<SelfConditionsPresenter> {
  private Provider<AppCache> appCacheProvider;

  private Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider;

  public SelfConditionsPresenter_Factory(Provider<AppCache> appCacheProvider,
      Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider) {
    this.appCacheProvider = appCacheProvider;
    this.getRestaurantsByCityIdUseCaseProvider = getRestaurantsByCityIdUseCaseProvider;
  }

  public static SelfConditionsPresenter_Factory create(Provider<AppCache> appCacheProvider,
      Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider) {
    // Equivalent to the constructor, with the cache provider first and the restaurants use case
    // provider second.
    return new SelfConditionsPresenter_Factory(appCacheProvider, getRestaurantsByCityIdUseCaseProvider);
  }

  public static SelfConditionsPresenter newInstance(
      AppCache appCache, GetRestaurantsByCityIdUseCase getRestaurantsByCityIdUseCase) {
    // Can be used directly when the caller already holds both dependencies.
    return new SelfConditionsPresenter(appCache, getRestaurantsByCityIdUseCase);
  }

  @Override
  public SelfConditionsPresenter get() {
    // The cache provider is queried before the restaurants provider because Java evaluates
    // arguments left to right.
    return newInstance(
        appCacheProvider.get(), getRestaurantsByCityIdUseCaseProvider.get());
  }
}
