/*
 * Builds OrdersRepositoryImpl objects for Dagger from the AppCache and an order data store
 * factory, each supplied by a provider. Providers are stored at construction and resolved only in
 * get(), which forwards both through newInstance() to the repository constructor, so every call
 * yields a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.repository.order.OrderDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<OrderDataStoreFactory> orderDataStoreFactoryProvider;

  public OrdersRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
      Provider<OrderDataStoreFactory> orderDataStoreFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.orderDataStoreFactoryProvider = orderDataStoreFactoryProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // The cache provider is called before the data store factory provider, so if it throws, no
    // data store factory is requested.
    return newInstance(cacheProvider.get(), orderDataStoreFactoryProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
      Provider<OrderDataStoreFactory> orderDataStoreFactoryProvider) {
    return new OrdersRepositoryImpl_Factory(cacheProvider, orderDataStoreFactoryProvider);
  }

  public static OrdersRepositoryImpl newInstance(AppCache cache,
      OrderDataStoreFactory orderDataStoreFactory) {
    return new OrdersRepositoryImpl(cache, orderDataStoreFactory);
  }
}
