/*
 * Builds OrderMapper, the widest mapper here, from four collaborators: a
 * KitchenCommentEntityMapper, a CartEntityMapper from the cart subpackage, a
 * CatalogItemEntityMapper and a TotalizatorMapper. Each comes from its own provider. get resolves
 * all four and passes them through newInstance to the constructor, in the fixed order of the
 * constructor's parameters.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.cart.CartEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  /**
   * The four provider fields are final and set once, and their order mirrors the constructor and
   * newInstance parameters.
   */
  private final Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider;

  private final Provider<CartEntityMapper> cartEntityMapperProvider;

  private final Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider;

  private final Provider<TotalizatorMapper> totalizatorMapperProvider;

  public OrderMapper_Factory(
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider,
      Provider<CartEntityMapper> cartEntityMapperProvider,
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider,
      Provider<TotalizatorMapper> totalizatorMapperProvider) {
    this.kitchenCommentEntityMapperProvider = kitchenCommentEntityMapperProvider;
    this.cartEntityMapperProvider = cartEntityMapperProvider;
    this.catalogItemEntityMapperProvider = catalogItemEntityMapperProvider;
    this.totalizatorMapperProvider = totalizatorMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // Providers are queried left to right, kitchen comment first and totalizator last. A
    // CatalogItemEntityMapper also needs a kitchen comment mapper, so one get may build more than
    // one kitchen comment mapper, depending on what the providers return.
    return newInstance(kitchenCommentEntityMapperProvider.get(), cartEntityMapperProvider.get(), catalogItemEntityMapperProvider.get(), totalizatorMapperProvider.get());
  }

  public static OrderMapper_Factory create(
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider,
      Provider<CartEntityMapper> cartEntityMapperProvider,
      Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider,
      Provider<TotalizatorMapper> totalizatorMapperProvider) {
    return new OrderMapper_Factory(kitchenCommentEntityMapperProvider, cartEntityMapperProvider, catalogItemEntityMapperProvider, totalizatorMapperProvider);
  }

  public static OrderMapper newInstance(KitchenCommentEntityMapper kitchenCommentEntityMapper,
      CartEntityMapper cartEntityMapper, CatalogItemEntityMapper catalogItemEntityMapper,
      TotalizatorMapper totalizatorMapper) {
    return new OrderMapper(kitchenCommentEntityMapper, cartEntityMapper, catalogItemEntityMapper, totalizatorMapper);
  }
}
