/*
 * Creates DeliveryClosestSelfPresenter objects from four dependencies: an AppCache, a last-cart
 * lookup, a restaurants-by-city lookup and a department setter. The constructor and create() only
 * store the four providers. Each get() resolves them in that fixed order and passes the results to
 * newInstance, which constructs a fresh presenter. Nothing is cached here, so two get() calls
 * return two distinct presenters, while the providers decide whether the dependencies themselves
 * are shared.
 */
package ru.brarivex.android.presenter.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetDepartmentIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryClosestSelfPresenter_Factory
    implements Factory<DeliveryClosestSelfPresenter> {
  /**
   * Stored without checks, so a null provider surfaces as a NullPointerException on the first
   * get().
   */
  private Provider<AppCache> appCacheProvider;

  /**
   * Like the other three providers, it is not resolved until get() is called.
   */
  private Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider;

  private Provider<SetDepartmentIdUseCase> setDepartmentIdUseCaseProvider;

  public DeliveryClosestSelfPresenter_Factory(
      Provider<AppCache> appCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider,
      Provider<SetDepartmentIdUseCase> setDepartmentIdUseCaseProvider) {
    this.appCacheProvider = appCacheProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.getRestaurantsByCityIdUseCaseProvider = getRestaurantsByCityIdUseCaseProvider;
    this.setDepartmentIdUseCaseProvider = setDepartmentIdUseCaseProvider;
  }

  public static DeliveryClosestSelfPresenter_Factory create(
      Provider<AppCache> appCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetRestaurantsByCityIdUseCase> getRestaurantsByCityIdUseCaseProvider,
      Provider<SetDepartmentIdUseCase> setDepartmentIdUseCaseProvider) {
    // Static alternative to the constructor, taking the same four providers in the same order.
    return new DeliveryClosestSelfPresenter_Factory(
        appCacheProvider,
        getLastObtainedCartUseCaseProvider,
        getRestaurantsByCityIdUseCaseProvider,
        setDepartmentIdUseCaseProvider);
  }

  public static DeliveryClosestSelfPresenter newInstance(
      AppCache appCache,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      GetRestaurantsByCityIdUseCase getRestaurantsByCityIdUseCase,
      SetDepartmentIdUseCase setDepartmentIdUseCase) {
    // Can be used on its own when all four dependencies are already resolved, and it returns a new
    // presenter each time.
    return new DeliveryClosestSelfPresenter(
        appCache,
        getLastObtainedCartUseCase,
        getRestaurantsByCityIdUseCase,
        setDepartmentIdUseCase);
  }

  @Override
  public DeliveryClosestSelfPresenter get() {
    // Providers are queried in order: cache, cart, restaurants, department. If one throws, the
    // rest are skipped and no presenter is built.
    return newInstance(
        appCacheProvider.get(),
        getLastObtainedCartUseCaseProvider.get(),
        getRestaurantsByCityIdUseCaseProvider.get(),
        setDepartmentIdUseCaseProvider.get());
  }
}
