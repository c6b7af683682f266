/*
 * Builds EcoDataStoreFactory objects from a REST API provider and an eco options entity mapper
 * provider. get() resolves both and passes them to newInstance, which constructs the factory
 * directly.
 */
package ru.brarivex.android.data.repository.eco;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.EcoOptionsEntityMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcoDataStoreFactory_Factory implements Factory<EcoDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<EcoOptionsEntityMapper> mapperProvider;

  public EcoDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<EcoOptionsEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EcoDataStoreFactory get() {
    // The API is read before the mapper. If the API provider throws, the mapper is never read.
    // Each call constructs a new EcoDataStoreFactory.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static EcoDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<EcoOptionsEntityMapper> mapperProvider) {
    return new EcoDataStoreFactory_Factory(apiProvider, mapperProvider);
  }

  public static EcoDataStoreFactory newInstance(RestApi api, EcoOptionsEntityMapper mapper) {
    return new EcoDataStoreFactory(api, mapper);
  }
}
