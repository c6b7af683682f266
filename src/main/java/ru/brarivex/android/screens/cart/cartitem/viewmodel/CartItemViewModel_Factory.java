/*
 * Supplies CartItemViewModel instances to dependency injection, in the same way as the cart
 * factory. It stores 14 providers when built and reads each of them once per get(), in a fixed
 * order, to call newInstance, which runs the view model's constructor. No value is fetched until a
 * view model is requested, and sharing between requests depends on each provider's binding. The
 * order here starts with CartSubject and StopListSubject and differs from CartViewModel_Factory's,
 * so each factory must follow its own view model's constructor.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetKitchenCommentsUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemFromCache;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetTagsByCategoryIdUseCase;
import ru.brarivex.android.domain.interactor.catalog.StopListSubject;
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase;
import ru.brarivex.android.model.mapper.CartItemModelMapper;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.model.mapper.SetProductMapper;
import ru.brarivex.android.services.remoteconfig.RemoteConfigFlags;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds a CartItemViewModel from its 14 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartItemViewModel_Factory implements Factory<CartItemViewModel> {
  // The same dependency type that CartViewModel_Factory takes last; here it is the first argument.
  private final Provider<CartSubject> cartSubjectProvider;

  private final Provider<StopListSubject> stopListSubjectProvider;

  // Named without the "get" prefix, like several fields here, while still supplying
  // GetLastObtainedCartUseCase.
  private final Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider;

  private final Provider<GetTagsByCategoryIdUseCase> tagsByCategoryUseCaseProvider;

  private final Provider<GetCatalogItemUseCase> catalogItemUseCaseProvider;

  // Supplies a catalog item reader backed by a cache, next to the catalog item use case above; the
  // view model receives both.
  private final Provider<GetCatalogItemFromCache> catalogItemFromCacheUseCaseProvider;

  private final Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider;

  private final Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider;

  // Supplies SetKitchenCommentsUseCase, which only this factory passes on.
  private final Provider<SetKitchenCommentsUseCase> kitchenCommentsUseCaseProvider;

  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<CartItemModelMapper> cartItemModelMapperProvider;

  // The SetProductMapper and the remote config flags at the end are taken only by this factory,
  // not by CartViewModel_Factory.
  private final Provider<SetProductMapper> setProductMapperProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<RemoteConfigFlags> remoteConfigFlagsProvider;

  // Stores the providers without calling them or checking them for null, so a broken binding
  // surfaces at the first get().
  public CartItemViewModel_Factory(Provider<CartSubject> cartSubjectProvider,
      Provider<StopListSubject> stopListSubjectProvider,
      Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider,
      Provider<GetTagsByCategoryIdUseCase> tagsByCategoryUseCaseProvider,
      Provider<GetCatalogItemUseCase> catalogItemUseCaseProvider,
      Provider<GetCatalogItemFromCache> catalogItemFromCacheUseCaseProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider,
      Provider<SetKitchenCommentsUseCase> kitchenCommentsUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<SetProductMapper> setProductMapperProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<RemoteConfigFlags> remoteConfigFlagsProvider) {
    // All 14 fields are final and set once here.
    this.cartSubjectProvider = cartSubjectProvider;
    this.stopListSubjectProvider = stopListSubjectProvider;
    this.lastObtainedCartUseCaseProvider = lastObtainedCartUseCaseProvider;
    this.tagsByCategoryUseCaseProvider = tagsByCategoryUseCaseProvider;
    this.catalogItemUseCaseProvider = catalogItemUseCaseProvider;
    this.catalogItemFromCacheUseCaseProvider = catalogItemFromCacheUseCaseProvider;
    this.addCartItemUseCaseProvider = addCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.kitchenCommentsUseCaseProvider = kitchenCommentsUseCaseProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.cartItemModelMapperProvider = cartItemModelMapperProvider;
    this.setProductMapperProvider = setProductMapperProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.remoteConfigFlagsProvider = remoteConfigFlagsProvider;
  }

  @Override
  public CartItemViewModel get() {
    // Reads all 14 providers afresh on every call and builds a new CartItemViewModel; nothing is
    // cached between calls.
    return newInstance(cartSubjectProvider.get(), stopListSubjectProvider.get(), lastObtainedCartUseCaseProvider.get(), tagsByCategoryUseCaseProvider.get(), catalogItemUseCaseProvider.get(), catalogItemFromCacheUseCaseProvider.get(), addCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), kitchenCommentsUseCaseProvider.get(), catalogItemModelMapperProvider.get(), cartItemModelMapperProvider.get(), setProductMapperProvider.get(), analyticsUtilityProvider.get(), remoteConfigFlagsProvider.get());
  }

  // Equivalent to the constructor, given the same providers in the same order.
  public static CartItemViewModel_Factory create(Provider<CartSubject> cartSubjectProvider,
      Provider<StopListSubject> stopListSubjectProvider,
      Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider,
      Provider<GetTagsByCategoryIdUseCase> tagsByCategoryUseCaseProvider,
      Provider<GetCatalogItemUseCase> catalogItemUseCaseProvider,
      Provider<GetCatalogItemFromCache> catalogItemFromCacheUseCaseProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider,
      Provider<SetKitchenCommentsUseCase> kitchenCommentsUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<SetProductMapper> setProductMapperProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<RemoteConfigFlags> remoteConfigFlagsProvider) {
    return new CartItemViewModel_Factory(cartSubjectProvider, stopListSubjectProvider, lastObtainedCartUseCaseProvider, tagsByCategoryUseCaseProvider, catalogItemUseCaseProvider, catalogItemFromCacheUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider, kitchenCommentsUseCaseProvider, catalogItemModelMapperProvider, cartItemModelMapperProvider, setProductMapperProvider, analyticsUtilityProvider, remoteConfigFlagsProvider);
  }

  // Builds the view model from ready values without providers, for example in a test. The
  // parameters follow CartItemViewModel's constructor, and get() fills them in the same order.
  public static CartItemViewModel newInstance(CartSubject cartSubject,
      StopListSubject stopListSubject,
      GetLastObtainedCartUseCase lastObtainedCartUseCase,
      GetTagsByCategoryIdUseCase tagsByCategoryUseCase,
      GetCatalogItemUseCase catalogItemUseCase,
      GetCatalogItemFromCache catalogItemFromCacheUseCase,
      AddCartItemWithEventUseCase addCartItemUseCase,
      RemoveCartItemWithEventUseCase removeCartItemUseCase,
      SetKitchenCommentsUseCase kitchenCommentsUseCase,
      CatalogItemModelMapper catalogItemModelMapper,
      CartItemModelMapper cartItemModelMapper,
      SetProductMapper setProductMapper,
      AnalyticsUtility analyticsUtility,
      RemoteConfigFlags remoteConfigFlags) {
    // The values are passed through unchanged; any check on them is left to CartItemViewModel.
    return new CartItemViewModel(cartSubject, stopListSubject, lastObtainedCartUseCase, tagsByCategoryUseCase, catalogItemUseCase, catalogItemFromCacheUseCase, addCartItemUseCase, removeCartItemUseCase, kitchenCommentsUseCase, catalogItemModelMapper, cartItemModelMapper, setProductMapper, analyticsUtility, remoteConfigFlags);
  }
}
