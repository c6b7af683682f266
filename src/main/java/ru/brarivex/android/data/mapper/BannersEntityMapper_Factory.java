/*
 * Builds BannersEntityMapper instances for dependency injection by pulling a
 * CatalogItemEntityMapper from a held provider and passing it to the mapper's constructor. create
 * wraps a provider into a factory, and newInstance does the construction.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersEntityMapper_Factory implements Factory<BannersEntityMapper> {
  private final Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider;

  public BannersEntityMapper_Factory(
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider) {
    this.catalogItemEntityMapperProvider = catalogItemEntityMapperProvider;
  }

  @Override
  public BannersEntityMapper get() {
    // Each call asks the provider again and builds a new mapper, because nothing in this class
    // caches the result.
    return newInstance(catalogItemEntityMapperProvider.get());
  }

  public static BannersEntityMapper_Factory create(
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider) {
    return new BannersEntityMapper_Factory(catalogItemEntityMapperProvider);
  }

  public static BannersEntityMapper newInstance(
      CatalogItemEntityMapper catalogItemEntityMapper) {
    return new BannersEntityMapper(catalogItemEntityMapper);
  }
}
