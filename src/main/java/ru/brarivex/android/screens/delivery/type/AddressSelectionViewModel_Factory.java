/*
 * Dagger factory for AddressSelectionViewModel, which takes nine collaborators: six use cases,
 * analytics, a message provider and the app cache. create stores the nine providers. Each get()
 * reads every provider once, in constructor order, and hands the values to newInstance, which
 * calls the view model constructor. newInstance can also build the view model alone when all nine
 * objects are already at hand.
 */
package ru.brarivex.android.screens.delivery.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase;
import ru.brarivex.android.util.MessageProvider;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds an AddressSelectionViewModel from its 9 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressSelectionViewModel_Factory implements Factory<AddressSelectionViewModel> {
  // Each field holds one provider. The factory keeps no other state, so one instance can serve any
  // number of get() calls.
  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetDeliveryTypesForCityUseCase> getDeliveryTypesForCityUseCaseProvider;

  private final Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider;

  private final Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeUseCaseProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  // Despite the shorter name, this holds a Provider<MessageProvider>; its get() yields the
  // MessageProvider passed to the view model.
  private final Provider<MessageProvider> messageProvider;

  private final Provider<AppCache> appCacheProvider;

  // The parameter order here matches create and newInstance. get() relies on these fields to pass
  // values in the view model constructor's order.
  public AddressSelectionViewModel_Factory(Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetDeliveryTypesForCityUseCase> getDeliveryTypesForCityUseCaseProvider,
      Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider,
      Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AppCache> appCacheProvider) {
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getDeliveryTypesForCityUseCaseProvider = getDeliveryTypesForCityUseCaseProvider;
    this.getDeliveryAddressForTypeProvider = getDeliveryAddressForTypeProvider;
    this.getRestaurantByIdUseCaseProvider = getRestaurantByIdUseCaseProvider;
    this.setDeliveryTypeUseCaseProvider = setDeliveryTypeUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.messageProvider = messageProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public AddressSelectionViewModel get() {
    // Calls get() on all nine providers, left to right, on every call. If any provider throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(getLastObtainedCartUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getDeliveryTypesForCityUseCaseProvider.get(), getDeliveryAddressForTypeProvider.get(), getRestaurantByIdUseCaseProvider.get(), setDeliveryTypeUseCaseProvider.get(), analyticsUtilityProvider.get(), messageProvider.get(), appCacheProvider.get());
  }

  // Only wraps the providers and reads none of them, so no dependency is created until get() runs.
  public static AddressSelectionViewModel_Factory create(Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetDeliveryTypesForCityUseCase> getDeliveryTypesForCityUseCaseProvider,
      Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider,
      Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MessageProvider> messageProvider,
      Provider<AppCache> appCacheProvider) {
    return new AddressSelectionViewModel_Factory(getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, analyticsUtilityProvider, messageProvider, appCacheProvider);
  }

  // Builds the view model from ready instances without providers. Because get() ends here, any
  // change to the view model constructor's parameters must also be made in this signature, in
  // get() and in create.
  public static AddressSelectionViewModel newInstance(GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetDeliveryTypesForCityUseCase getDeliveryTypesForCityUseCase,
      GetDeliveryAddressForType getDeliveryAddressForType,
      GetRestaurantByIdUseCase getRestaurantByIdUseCase,
      SetDeliveryTypeUseCase setDeliveryTypeUseCase,
      AnalyticsUtility analyticsUtility,
      MessageProvider messageProvider,
      AppCache appCache) {
    return new AddressSelectionViewModel(getLastObtainedCartUseCase, getCurrentLocationUseCase, getDeliveryTypesForCityUseCase, getDeliveryAddressForType, getRestaurantByIdUseCase, setDeliveryTypeUseCase, analyticsUtility, messageProvider, appCache);
  }
}
