/*
 * Builds GeoDataStoreFactory objects from providers of an app cache, a REST API and a geolocation
 * service. The providers are stored at construction and only resolved inside get(), which passes
 * their values to newInstance and then to the GeoDataStoreFactory constructor.
 */
package ru.brarivex.android.data.repository.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.GeolocationService;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoDataStoreFactory_Factory implements Factory<GeoDataStoreFactory> {
  /**
   * Unlike most factories here, the cache comes first in every parameter list, ahead of the API.
   * newInstance and the constructor call keep that same order.
   */
  private final Provider<AppCache> cacheProvider;

  private final Provider<RestApi> apiProvider;

  private final Provider<GeolocationService> serviceProvider;

  public GeoDataStoreFactory_Factory(Provider<AppCache> cacheProvider,
      Provider<RestApi> apiProvider, Provider<GeolocationService> serviceProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeoDataStoreFactory get() {
    // Order of resolution is cache, API, service. Each call yields a newly constructed object, and
    // a throwing provider stops the ones after it from being read.
    return newInstance(cacheProvider.get(), apiProvider.get(), serviceProvider.get());
  }

  public static GeoDataStoreFactory_Factory create(Provider<AppCache> cacheProvider,
      Provider<RestApi> apiProvider, Provider<GeolocationService> serviceProvider) {
    return new GeoDataStoreFactory_Factory(cacheProvider, apiProvider, serviceProvider);
  }

  public static GeoDataStoreFactory newInstance(AppCache cache, RestApi api,
      GeolocationService service) {
    return new GeoDataStoreFactory(cache, api, service);
  }
}
