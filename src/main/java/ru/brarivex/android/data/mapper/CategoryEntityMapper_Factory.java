/*
 * Builds CategoryEntityMapper from two collaborators, a CatalogItemEntityMapper and a
 * StopListEntityMapper, each drawn from its own provider. get resolves both and delegates to
 * newInstance, which forwards them to the constructor in that fixed order. create is the static
 * entry point that wraps the two providers.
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
public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  private final Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider;

  private final Provider<StopListEntityMapper> stopListEntityMapperProvider;

  public CategoryEntityMapper_Factory(
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider,
      Provider<StopListEntityMapper> stopListEntityMapperProvider) {
    this.catalogItemEntityMapperProvider = catalogItemEntityMapperProvider;
    this.stopListEntityMapperProvider = stopListEntityMapperProvider;
  }

  @Override
  public CategoryEntityMapper get() {
    // Java evaluates arguments left to right, so the catalog item provider is queried before the
    // stop list provider; if the first throws, the second is never asked.
    return newInstance(catalogItemEntityMapperProvider.get(), stopListEntityMapperProvider.get());
  }

  public static CategoryEntityMapper_Factory create(
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider,
      Provider<StopListEntityMapper> stopListEntityMapperProvider) {
    return new CategoryEntityMapper_Factory(catalogItemEntityMapperProvider, stopListEntityMapperProvider);
  }

  public static CategoryEntityMapper newInstance(
      CatalogItemEntityMapper catalogItemEntityMapper, StopListEntityMapper stopListEntityMapper) {
    return new CategoryEntityMapper(catalogItemEntityMapper, stopListEntityMapper);
  }
}
