/*
 * Builds CartDataStoreFactory objects from providers of a REST API, a cart entity mapper and a
 * cart cache. The providers are stored untouched at construction and resolved only inside get(),
 * which forwards their values to newInstance. newInstance can also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package ru.brarivex.android.data.repository.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.CartAdditionalCache;
import ru.brarivex.android.data.mapper.cart.CartEntityMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartDataStoreFactory_Factory implements Factory<CartDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<CartEntityMapper> mapperProvider;

  /**
   * The cart cache is the third dependency and comes last in every parameter list here, so it must
   * stay last to line up with the CartDataStoreFactory constructor.
   */
  private final Provider<CartAdditionalCache> cacheProvider;

  public CartDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<CartEntityMapper> mapperProvider, Provider<CartAdditionalCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CartDataStoreFactory get() {
    // Every call resolves all three providers again and returns a fresh object built with new.
    return newInstance(apiProvider.get(), mapperProvider.get(), cacheProvider.get());
  }

  public static CartDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<CartEntityMapper> mapperProvider, Provider<CartAdditionalCache> cacheProvider) {
    return new CartDataStoreFactory_Factory(apiProvider, mapperProvider, cacheProvider);
  }

  public static CartDataStoreFactory newInstance(RestApi api, CartEntityMapper mapper,
      CartAdditionalCache cache) {
    return new CartDataStoreFactory(api, mapper, cache);
  }
}
