/*
 * Builds CatalogItemEntityMapper instances around a KitchenCommentEntityMapper from a provider.
 * BannersEntityMapper_Factory, CategoryEntityMapper_Factory and OrderMapper_Factory in this
 * package each take a provider of this mapper type.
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
public final class CatalogItemEntityMapper_Factory implements Factory<CatalogItemEntityMapper> {
  private final Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider;

  public CatalogItemEntityMapper_Factory(
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider) {
    this.kitchenCommentEntityMapperProvider = kitchenCommentEntityMapperProvider;
  }

  @Override
  public CatalogItemEntityMapper get() {
    // The kitchen comment mapper is fetched at call time, not in the constructor, so the provider
    // is consulted only when a catalog mapper is actually requested.
    return newInstance(kitchenCommentEntityMapperProvider.get());
  }

  public static CatalogItemEntityMapper_Factory create(
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider) {
    return new CatalogItemEntityMapper_Factory(kitchenCommentEntityMapperProvider);
  }

  public static CatalogItemEntityMapper newInstance(
      KitchenCommentEntityMapper kitchenCommentEntityMapper) {
    return new CatalogItemEntityMapper(kitchenCommentEntityMapper);
  }
}
