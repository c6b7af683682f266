/*
 * Builds CartItemModelMapper objects for Dagger. Each one wraps a CatalogItemModelMapper taken
 * from a provider on every get() call. create() stores the provider, and newInstance() performs
 * the construction.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartItemModelMapper_Factory implements Factory<CartItemModelMapper> {
  /**
   * Supplier of the nested catalog mapper. When it is bound to CatalogItemModelMapper_Factory,
   * every cart mapper gets its own new catalog mapper.
   */
  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  public CartItemModelMapper_Factory(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider) {
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
  }

  @Override
  public CartItemModelMapper get() {
    return newInstance(catalogItemModelMapperProvider.get());
  }

  public static CartItemModelMapper_Factory create(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider) {
    return new CartItemModelMapper_Factory(catalogItemModelMapperProvider);
  }

  public static CartItemModelMapper newInstance(CatalogItemModelMapper catalogItemModelMapper) {
    return new CartItemModelMapper(catalogItemModelMapper);
  }
}
