/*
 * Builds OrderDataStoreFactory objects from providers of a REST API, an orders socket client, an
 * order mapper and a courier route mapper. The four providers are stored without being read. get()
 * resolves them and passes them to newInstance, which calls the OrderDataStoreFactory constructor
 * with the same argument order.
 */
package ru.brarivex.android.data.repository.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.CourierRouteMapper;
import ru.brarivex.android.data.mapper.OrderMapper;
import ru.brarivex.android.data.net.RestApi;
import ru.brarivex.android.data.net.socket.OrdersIoSocketClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDataStoreFactory_Factory implements Factory<OrderDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  /**
   * Because the socket client comes through a provider, it is fetched on every get() call rather
   * than once when this factory is constructed.
   */
  private final Provider<OrdersIoSocketClient> socketClientProvider;

  private final Provider<OrderMapper> mapperProvider;

  private final Provider<CourierRouteMapper> courierRouteMapperProvider;

  public OrderDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<OrdersIoSocketClient> socketClientProvider, Provider<OrderMapper> mapperProvider,
      Provider<CourierRouteMapper> courierRouteMapperProvider) {
    this.apiProvider = apiProvider;
    this.socketClientProvider = socketClientProvider;
    this.mapperProvider = mapperProvider;
    this.courierRouteMapperProvider = courierRouteMapperProvider;
  }

  @Override
  public OrderDataStoreFactory get() {
    // Resolution order is api, socket client, order mapper, courier route mapper. A provider that
    // throws prevents the later ones from being read. Each call builds a fresh
    // OrderDataStoreFactory.
    return newInstance(apiProvider.get(), socketClientProvider.get(), mapperProvider.get(), courierRouteMapperProvider.get());
  }

  public static OrderDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<OrdersIoSocketClient> socketClientProvider, Provider<OrderMapper> mapperProvider,
      Provider<CourierRouteMapper> courierRouteMapperProvider) {
    return new OrderDataStoreFactory_Factory(apiProvider, socketClientProvider, mapperProvider, courierRouteMapperProvider);
  }

  /**
   * The two mapper parameters have different types, so a mismatch with the constructor fails to
   * compile. The order still has to be kept in step with get().
   */
  public static OrderDataStoreFactory newInstance(RestApi api, OrdersIoSocketClient socketClient,
      OrderMapper mapper, CourierRouteMapper courierRouteMapper) {
    return new OrderDataStoreFactory(api, socketClient, mapper, courierRouteMapper);
  }
}
