/*
 * Builds BannersDataStoreFactory objects from three providers: a database, a REST API and a
 * banners DB mapper. The constructor only stores the providers, so nothing is resolved until get()
 * reads each one and hands the results to newInstance. create() and the public constructor build
 * the same factory.
 */
package ru.brarivex.android.data.repository.banners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.db.AppDatabase;
import ru.brarivex.android.data.db.banner.BannersDbMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersDataStoreFactory_Factory implements Factory<BannersDataStoreFactory> {
  /**
   * Kept as a provider rather than a value, so the database is fetched on every get() call instead
   * of once when the factory is built.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RestApi> apiProvider;

  private final Provider<BannersDbMapper> mapperProvider;

  public BannersDataStoreFactory_Factory(Provider<AppDatabase> databaseProvider,
      Provider<RestApi> apiProvider, Provider<BannersDbMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BannersDataStoreFactory get() {
    // Java evaluates arguments left to right, so if the database provider throws, the API and
    // mapper providers are never asked. Each call constructs a new BannersDataStoreFactory.
    return newInstance(databaseProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static BannersDataStoreFactory_Factory create(
      Provider<AppDatabase> databaseProvider, Provider<RestApi> apiProvider,
      Provider<BannersDbMapper> mapperProvider) {
    return new BannersDataStoreFactory_Factory(databaseProvider, apiProvider, mapperProvider);
  }

  public static BannersDataStoreFactory newInstance(AppDatabase database, RestApi api,
      BannersDbMapper mapper) {
    return new BannersDataStoreFactory(database, api, mapper);
  }
}
