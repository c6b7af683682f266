/*
 * Builds UserRepositoryImpl objects for Dagger from seven dependencies: the AppCache, a user data
 * store factory, the info page and geo mappers, the orders and messages repositories, and the
 * error event bus. The constructor stores one provider for each. get() resolves them all and
 * forwards them through newInstance() to the repository constructor, and create() wires a factory
 * from providers. Each get() yields a new repository built from whatever the providers return at
 * that call.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.mapper.GeoMapper;
import ru.brarivex.android.data.mapper.InfoPageMapper;
import ru.brarivex.android.data.repository.user.UserDataStoreFactory;
import ru.brarivex.android.domain.common.ErrorEventBus;
import ru.brarivex.android.domain.repository.MessagesRepository;
import ru.brarivex.android.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private final Provider<InfoPageMapper> infoPageMapperProvider;

  private final Provider<GeoMapper> geoMapperProvider;

  /**
   * The orders and messages repositories are requested by their domain interface types, so the
   * object received is whatever the supplied provider returns. This factory does not tie them to
   * any particular class.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ErrorEventBus> errorEventBusProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public UserRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<InfoPageMapper> infoPageMapperProvider, Provider<GeoMapper> geoMapperProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ErrorEventBus> errorEventBusProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    this.infoPageMapperProvider = infoPageMapperProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.errorEventBusProvider = errorEventBusProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are called in constructor order, cache first and messages repository last. An
    // exception from any provider ends the call with no repository built.
    return newInstance(cacheProvider.get(), userDataStoreFactoryProvider.get(), infoPageMapperProvider.get(), geoMapperProvider.get(), ordersRepositoryProvider.get(), errorEventBusProvider.get(), messagesRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<InfoPageMapper> infoPageMapperProvider, Provider<GeoMapper> geoMapperProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ErrorEventBus> errorEventBusProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new UserRepositoryImpl_Factory(cacheProvider, userDataStoreFactoryProvider, infoPageMapperProvider, geoMapperProvider, ordersRepositoryProvider, errorEventBusProvider, messagesRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(AppCache cache,
      UserDataStoreFactory userDataStoreFactory, InfoPageMapper infoPageMapper,
      GeoMapper geoMapper, OrdersRepository ordersRepository, ErrorEventBus errorEventBus,
      MessagesRepository messagesRepository) {
    // The argument order here must match the UserRepositoryImpl constructor's parameter list.
    return new UserRepositoryImpl(cache, userDataStoreFactory, infoPageMapper, geoMapper, ordersRepository, errorEventBus, messagesRepository);
  }
}
