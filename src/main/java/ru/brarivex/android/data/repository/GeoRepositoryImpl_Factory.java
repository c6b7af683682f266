/*
 * Builds GeoRepositoryImpl objects for Dagger from four dependencies: a geo data store factory,
 * the geo mapper, the AppCache and an OSM route mapper. Each comes from a provider stored by the
 * constructor. get() resolves all four and passes them through newInstance() to the repository
 * constructor, while create() and newInstance() let a component either wire providers or pass
 * ready objects.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.mapper.GeoMapper;
import ru.brarivex.android.data.mapper.OsmRouteMapper;
import ru.brarivex.android.data.repository.geo.GeoDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoRepositoryImpl_Factory implements Factory<GeoRepositoryImpl> {
  private final Provider<GeoDataStoreFactory> geoDataStoreFactoryProvider;

  /**
   * The cart entity mapper, cart repository and user repository factories also take a GeoMapper.
   * Whether they all share one instance is decided by the provider supplied, not by these
   * factories.
   */
  private final Provider<GeoMapper> geoMapperProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<OsmRouteMapper> osmRouteMapperProvider;

  public GeoRepositoryImpl_Factory(Provider<GeoDataStoreFactory> geoDataStoreFactoryProvider,
      Provider<GeoMapper> geoMapperProvider, Provider<AppCache> cacheProvider,
      Provider<OsmRouteMapper> osmRouteMapperProvider) {
    this.geoDataStoreFactoryProvider = geoDataStoreFactoryProvider;
    this.geoMapperProvider = geoMapperProvider;
    this.cacheProvider = cacheProvider;
    this.osmRouteMapperProvider = osmRouteMapperProvider;
  }

  @Override
  public GeoRepositoryImpl get() {
    // Providers run in constructor order, so the route mapper provider is reached only after the
    // other three have been called.
    return newInstance(geoDataStoreFactoryProvider.get(), geoMapperProvider.get(), cacheProvider.get(), osmRouteMapperProvider.get());
  }

  public static GeoRepositoryImpl_Factory create(
      Provider<GeoDataStoreFactory> geoDataStoreFactoryProvider,
      Provider<GeoMapper> geoMapperProvider, Provider<AppCache> cacheProvider,
      Provider<OsmRouteMapper> osmRouteMapperProvider) {
    return new GeoRepositoryImpl_Factory(geoDataStoreFactoryProvider, geoMapperProvider, cacheProvider, osmRouteMapperProvider);
  }

  public static GeoRepositoryImpl newInstance(GeoDataStoreFactory geoDataStoreFactory,
      GeoMapper geoMapper, AppCache cache, OsmRouteMapper osmRouteMapper) {
    return new GeoRepositoryImpl(geoDataStoreFactory, geoMapper, cache, osmRouteMapper);
  }
}
