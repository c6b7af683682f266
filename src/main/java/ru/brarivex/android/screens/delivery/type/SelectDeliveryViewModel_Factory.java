package ru.brarivex.android.screens.delivery.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper;
import ru.brarivex.android.util.MessageProvider;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds a SelectDeliveryViewModel from its 12 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDeliveryViewModel_Factory implements Factory<SelectDeliveryViewModel> {
  private final Provider<GetCitiesUseCase> citiesUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> lastCartUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<GetDeliveryTypesForCityUseCase> deliveryTypesUseCaseProvider;

  private final Provider<GetDeliveryAddressForType> deliveryAddressUseCaseProvider;

  private final Provider<GetAddressByLocationUseCase> addressByLocationUseCaseProvider;

  private final Provider<GetRestaurantByIdUseCase> restaurantByIdUseCaseProvider;

  private final Provider<SetDeliveryTypeUseCase> setTypeUseCaseProvider;

  private final Provider<GetCoordinatesFromAddressUseCase> coordinatesUseCaseProvider;

  private final Provider<DeliveryAddressModelMapper> addressMapperProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<MessageProvider> messageProvider;

  public SelectDeliveryViewModel_Factory(Provider<GetCitiesUseCase> citiesUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> lastCartUseCaseProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<GetDeliveryTypesForCityUseCase> deliveryTypesUseCaseProvider,
      Provider<GetDeliveryAddressForType> deliveryAddressUseCaseProvider,
      Provider<GetAddressByLocationUseCase> addressByLocationUseCaseProvider,
      Provider<GetRestaurantByIdUseCase> restaurantByIdUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setTypeUseCaseProvider,
      Provider<GetCoordinatesFromAddressUseCase> coordinatesUseCaseProvider,
      Provider<DeliveryAddressModelMapper> addressMapperProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MessageProvider> messageProvider) {
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.lastCartUseCaseProvider = lastCartUseCaseProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.deliveryTypesUseCaseProvider = deliveryTypesUseCaseProvider;
    this.deliveryAddressUseCaseProvider = deliveryAddressUseCaseProvider;
    this.addressByLocationUseCaseProvider = addressByLocationUseCaseProvider;
    this.restaurantByIdUseCaseProvider = restaurantByIdUseCaseProvider;
    this.setTypeUseCaseProvider = setTypeUseCaseProvider;
    this.coordinatesUseCaseProvider = coordinatesUseCaseProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public SelectDeliveryViewModel get() {
    return newInstance(citiesUseCaseProvider.get(), lastCartUseCaseProvider.get(), currentLocationUseCaseProvider.get(), deliveryTypesUseCaseProvider.get(), deliveryAddressUseCaseProvider.get(), addressByLocationUseCaseProvider.get(), restaurantByIdUseCaseProvider.get(), setTypeUseCaseProvider.get(), coordinatesUseCaseProvider.get(), addressMapperProvider.get(), analyticsUtilityProvider.get(), messageProvider.get());
  }

  public static SelectDeliveryViewModel_Factory create(Provider<GetCitiesUseCase> citiesUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> lastCartUseCaseProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<GetDeliveryTypesForCityUseCase> deliveryTypesUseCaseProvider,
      Provider<GetDeliveryAddressForType> deliveryAddressUseCaseProvider,
      Provider<GetAddressByLocationUseCase> addressByLocationUseCaseProvider,
      Provider<GetRestaurantByIdUseCase> restaurantByIdUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setTypeUseCaseProvider,
      Provider<GetCoordinatesFromAddressUseCase> coordinatesUseCaseProvider,
      Provider<DeliveryAddressModelMapper> addressMapperProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MessageProvider> messageProvider) {
    return new SelectDeliveryViewModel_Factory(citiesUseCaseProvider, lastCartUseCaseProvider, currentLocationUseCaseProvider, deliveryTypesUseCaseProvider, deliveryAddressUseCaseProvider, addressByLocationUseCaseProvider, restaurantByIdUseCaseProvider, setTypeUseCaseProvider, coordinatesUseCaseProvider, addressMapperProvider, analyticsUtilityProvider, messageProvider);
  }

  public static SelectDeliveryViewModel newInstance(GetCitiesUseCase citiesUseCase,
      GetLastObtainedCartUseCase lastCartUseCase,
      GetCurrentLocationUseCase currentLocationUseCase,
      GetDeliveryTypesForCityUseCase deliveryTypesUseCase,
      GetDeliveryAddressForType deliveryAddressUseCase,
      GetAddressByLocationUseCase addressByLocationUseCase,
      GetRestaurantByIdUseCase restaurantByIdUseCase,
      SetDeliveryTypeUseCase setTypeUseCase,
      GetCoordinatesFromAddressUseCase coordinatesUseCase,
      DeliveryAddressModelMapper addressMapper,
      AnalyticsUtility analyticsUtility,
      MessageProvider messageProvider) {
    return new SelectDeliveryViewModel(citiesUseCase, lastCartUseCase, currentLocationUseCase, deliveryTypesUseCase, deliveryAddressUseCase, addressByLocationUseCase, restaurantByIdUseCase, setTypeUseCase, coordinatesUseCase, addressMapper, analyticsUtility, messageProvider);
  }
}
