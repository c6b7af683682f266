/*
 * Builds BingoDataStoreFactory objects from a REST API provider and a bingo entity mapper
 * provider. Each get() resolves both providers and passes the results to newInstance, which calls
 * the constructor directly.
 */
package ru.brarivex.android.data.repository.bingo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.BingoEntityMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BingoDataStoreFactory_Factory implements Factory<BingoDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<BingoEntityMapper> mapperProvider;

  public BingoDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<BingoEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BingoDataStoreFactory get() {
    // Providers are read in the order api, mapper, matching the constructor parameter order. A
    // failure in the first provider means the second is never read.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static BingoDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<BingoEntityMapper> mapperProvider) {
    return new BingoDataStoreFactory_Factory(apiProvider, mapperProvider);
  }

  public static BingoDataStoreFactory newInstance(RestApi api, BingoEntityMapper mapper) {
    return new BingoDataStoreFactory(api, mapper);
  }
}
