/*
 * Builds CityDataStoreFactory objects from providers of a REST API, the app database, a city DB
 * mapper and a restaurant DB mapper. The constructor and create() only store the four providers.
 * get() resolves them and hands them to newInstance, which calls the CityDataStoreFactory
 * constructor with the same order of arguments.
 */
package ru.brarivex.android.data.repository.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.db.AppDatabase;
import ru.brarivex.android.data.db.city.CityDbMapper;
import ru.brarivex.android.data.db.restaurant.RestaurantDbMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityDataStoreFactory_Factory implements Factory<CityDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CityDbMapper> dbMapperProvider;

  /**
   * The city factory also takes a restaurant DB mapper, so changing that mapper's dependencies
   * affects how this factory can be built.
   */
  private final Provider<RestaurantDbMapper> restaurantMapperProvider;

  public CityDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<CityDbMapper> dbMapperProvider,
      Provider<RestaurantDbMapper> restaurantMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.restaurantMapperProvider = restaurantMapperProvider;
  }

  @Override
  public CityDataStoreFactory get() {
    // Resolution runs left to right: api, database, city mapper, restaurant mapper. Each call
    // returns a new instance, and a provider that throws stops the later ones from being read.
    return newInstance(apiProvider.get(), databaseProvider.get(), dbMapperProvider.get(), restaurantMapperProvider.get());
  }

  public static CityDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<CityDbMapper> dbMapperProvider,
      Provider<RestaurantDbMapper> restaurantMapperProvider) {
    return new CityDataStoreFactory_Factory(apiProvider, databaseProvider, dbMapperProvider, restaurantMapperProvider);
  }

  /**
   * The parameter order matches get() and the constructor call, so any reorder has to change all
   * three together.
   */
  public static CityDataStoreFactory newInstance(RestApi api, AppDatabase database,
      CityDbMapper dbMapper, RestaurantDbMapper restaurantMapper) {
    return new CityDataStoreFactory(api, database, dbMapper, restaurantMapper);
  }
}
