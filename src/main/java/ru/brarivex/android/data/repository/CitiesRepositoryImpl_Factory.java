/*
 * Builds CitiesRepositoryImpl objects for Dagger from a city data store factory, a city entity
 * mapper and the AppCache, each taken from its own provider. create() wires the three providers
 * into a new factory. get() resolves them in that order and forwards them to newInstance(), which
 * calls the repository constructor, so every get() gives a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.mapper.CityEntityMapper;
import ru.brarivex.android.data.repository.city.CityDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitiesRepositoryImpl_Factory implements Factory<CitiesRepositoryImpl> {
  private final Provider<CityDataStoreFactory> cityDataStoreFactoryProvider;

  private final Provider<CityEntityMapper> cityEntityMapperProvider;

  private final Provider<AppCache> cacheProvider;

  public CitiesRepositoryImpl_Factory(
      Provider<CityDataStoreFactory> cityDataStoreFactoryProvider,
      Provider<CityEntityMapper> cityEntityMapperProvider, Provider<AppCache> cacheProvider) {
    this.cityDataStoreFactoryProvider = cityDataStoreFactoryProvider;
    this.cityEntityMapperProvider = cityEntityMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CitiesRepositoryImpl get() {
    // The cache is requested last, so if an earlier provider throws, the cache provider is not
    // called.
    return newInstance(cityDataStoreFactoryProvider.get(), cityEntityMapperProvider.get(), cacheProvider.get());
  }

  public static CitiesRepositoryImpl_Factory create(
      Provider<CityDataStoreFactory> cityDataStoreFactoryProvider,
      Provider<CityEntityMapper> cityEntityMapperProvider, Provider<AppCache> cacheProvider) {
    return new CitiesRepositoryImpl_Factory(cityDataStoreFactoryProvider, cityEntityMapperProvider, cacheProvider);
  }

  public static CitiesRepositoryImpl newInstance(CityDataStoreFactory cityDataStoreFactory,
      CityEntityMapper cityEntityMapper, AppCache cache) {
    // The argument order follows the repository constructor: data store factory, then mapper, then
    // cache.
    return new CitiesRepositoryImpl(cityDataStoreFactory, cityEntityMapper, cache);
  }
}
