/*
 * Builds CartRepositoryImpl objects for Dagger from seven dependencies: the cart and eco data
 * store factories, the geo, cart entity and selected gift mappers, the app message provider and
 * the error event bus. The constructor records one provider per dependency. get() resolves all
 * seven and hands them to newInstance(), which calls the repository constructor directly. create()
 * wires a factory from providers, and newInstance() serves callers that already hold the
 * dependencies.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.GeoMapper;
import ru.brarivex.android.data.mapper.SelectedGiftMapper;
import ru.brarivex.android.data.mapper.cart.CartEntityMapper;
import ru.brarivex.android.data.repository.cart.CartDataStoreFactory;
import ru.brarivex.android.data.repository.eco.EcoDataStoreFactory;
import ru.brarivex.android.data.resource.AppMessageProvider;
import ru.brarivex.android.domain.common.ErrorEventBus;

/**
 * No scope is recorded, so this factory keeps no instance and repeated get() calls give separate
 * repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<CartDataStoreFactory> cartDataStoreFactoryProvider;

  private final Provider<GeoMapper> geoMapperProvider;

  /**
   * CartEntityMapper is built by its own factory, which also needs a GeoMapper. A cart repository
   * can therefore receive a geo mapper both directly and inside its cart entity mapper. Whether
   * these are the same object depends on the GeoMapper provider.
   */
  private final Provider<CartEntityMapper> cartEntityMapperProvider;

  private final Provider<SelectedGiftMapper> selectedGiftMapperProvider;

  private final Provider<AppMessageProvider> appMessageProviderProvider;

  private final Provider<EcoDataStoreFactory> ecoDataStoreFactoryProvider;

  private final Provider<ErrorEventBus> errorEventBusProvider;

  public CartRepositoryImpl_Factory(Provider<CartDataStoreFactory> cartDataStoreFactoryProvider,
      Provider<GeoMapper> geoMapperProvider, Provider<CartEntityMapper> cartEntityMapperProvider,
      Provider<SelectedGiftMapper> selectedGiftMapperProvider,
      Provider<AppMessageProvider> appMessageProviderProvider,
      Provider<EcoDataStoreFactory> ecoDataStoreFactoryProvider,
      Provider<ErrorEventBus> errorEventBusProvider) {
    this.cartDataStoreFactoryProvider = cartDataStoreFactoryProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.cartEntityMapperProvider = cartEntityMapperProvider;
    this.selectedGiftMapperProvider = selectedGiftMapperProvider;
    this.appMessageProviderProvider = appMessageProviderProvider;
    this.ecoDataStoreFactoryProvider = ecoDataStoreFactoryProvider;
    this.errorEventBusProvider = errorEventBusProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Providers are called left to right in constructor order. An exception from any of them ends
    // the call before later providers run and before a repository exists.
    return newInstance(cartDataStoreFactoryProvider.get(), geoMapperProvider.get(), cartEntityMapperProvider.get(), selectedGiftMapperProvider.get(), appMessageProviderProvider.get(), ecoDataStoreFactoryProvider.get(), errorEventBusProvider.get());
  }

  public static CartRepositoryImpl_Factory create(
      Provider<CartDataStoreFactory> cartDataStoreFactoryProvider,
      Provider<GeoMapper> geoMapperProvider, Provider<CartEntityMapper> cartEntityMapperProvider,
      Provider<SelectedGiftMapper> selectedGiftMapperProvider,
      Provider<AppMessageProvider> appMessageProviderProvider,
      Provider<EcoDataStoreFactory> ecoDataStoreFactoryProvider,
      Provider<ErrorEventBus> errorEventBusProvider) {
    return new CartRepositoryImpl_Factory(cartDataStoreFactoryProvider, geoMapperProvider, cartEntityMapperProvider, selectedGiftMapperProvider, appMessageProviderProvider, ecoDataStoreFactoryProvider, errorEventBusProvider);
  }

  public static CartRepositoryImpl newInstance(CartDataStoreFactory cartDataStoreFactory,
      GeoMapper geoMapper, CartEntityMapper cartEntityMapper,
      SelectedGiftMapper selectedGiftMapper, AppMessageProvider appMessageProvider,
      EcoDataStoreFactory ecoDataStoreFactory, ErrorEventBus errorEventBus) {
    return new CartRepositoryImpl(cartDataStoreFactory, geoMapper, cartEntityMapper, selectedGiftMapper, appMessageProvider, ecoDataStoreFactory, errorEventBus);
  }
}
