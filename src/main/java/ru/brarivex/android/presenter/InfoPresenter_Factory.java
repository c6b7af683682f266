/*
 * Dagger factory for InfoPresenter, combining the app cache, a restaurants-by-city use case, the
 * get-user use case and the last-obtained-cart use case. The constructor keeps the four providers.
 * get() resolves them in that order and passes them to newInstance, which builds the presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<GetRestaurantsByCityIdUseCase> restaurantsByCityIdUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  // The CatalogPresenter factory takes the same provider type; whether the two presenters share
  // state depends on the binding scope.
  private final Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider;

  public InfoPresenter_Factory(Provider<AppCache> appCacheProvider,
      Provider<GetRestaurantsByCityIdUseCase> restaurantsByCityIdUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider) {
    this.appCacheProvider = appCacheProvider;
    this.restaurantsByCityIdUseCaseProvider = restaurantsByCityIdUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.lastObtainedCartUseCaseProvider = lastObtainedCartUseCaseProvider;
  }

  @Override
  public InfoPresenter get() {
    // All four providers are called on every invocation, so each get() returns a separate
    // presenter instance.
    return newInstance(appCacheProvider.get(), restaurantsByCityIdUseCaseProvider.get(), userUseCaseProvider.get(), lastObtainedCartUseCaseProvider.get());
  }

  // Direct construction path for callers that already hold the four dependencies.
  public static InfoPresenter newInstance(AppCache appCache,
      GetRestaurantsByCityIdUseCase restaurantsByCityIdUseCase, GetUserUseCase userUseCase,
      GetLastObtainedCartUseCase lastObtainedCartUseCase) {
    return new InfoPresenter(appCache, restaurantsByCityIdUseCase, userUseCase, lastObtainedCartUseCase);
  }
}
