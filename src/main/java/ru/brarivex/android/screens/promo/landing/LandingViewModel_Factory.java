/*
 * Builds LandingViewModel objects from six dependencies: the cache, the cart item mapper, the
 * landing info use case, the item list preparer, and the add and remove cart use cases. One
 * provider for each is stored when the factory is constructed. Every get() call reads all six
 * providers and passes the values to newInstance, which calls the view model constructor. Nothing
 * is cached here, so each get() yields a new view model.
 */
package ru.brarivex.android.screens.promo.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetLandingInfoUseCase;
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase;
import ru.brarivex.android.interactor.PrepareLandingItemsListUseCase;
import ru.brarivex.android.model.mapper.CartItemModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<CartItemModelMapper> cartItemModelMapperProvider;

  private final Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider;

  private final Provider<PrepareLandingItemsListUseCase> prepareLandingItemsListUseCaseProvider;

  private final Provider<AddCartItemUseCase> addCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  // Stores the providers without calling them, so no dependency is built until get() runs. A null
  // provider only fails at that point, with a NullPointerException when get() calls it.
  public LandingViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider,
      Provider<PrepareLandingItemsListUseCase> prepareLandingItemsListUseCaseProvider,
      Provider<AddCartItemUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.cartItemModelMapperProvider = cartItemModelMapperProvider;
    this.getLandingInfoUseCaseProvider = getLandingInfoUseCaseProvider;
    this.prepareLandingItemsListUseCaseProvider = prepareLandingItemsListUseCaseProvider;
    this.addCartItemUseCaseProvider = addCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
  }

  // Reads the providers in constructor-parameter order. If any provider throws, no view model is
  // built and the exception reaches the caller.
  @Override
  public LandingViewModel get() {
    return newInstance(cacheProvider.get(), cartItemModelMapperProvider.get(), getLandingInfoUseCaseProvider.get(), prepareLandingItemsListUseCaseProvider.get(), addCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get());
  }

  // Equivalent to the constructor; each call makes a separate factory.
  public static LandingViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider,
      Provider<PrepareLandingItemsListUseCase> prepareLandingItemsListUseCaseProvider,
      Provider<AddCartItemUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider) {
    return new LandingViewModel_Factory(cacheProvider, cartItemModelMapperProvider, getLandingInfoUseCaseProvider, prepareLandingItemsListUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider);
  }

  // Turns ready dependencies into a LandingViewModel without using providers. get() also ends
  // here, so a change to that constructor's parameters must be made in this method and in get()
  // together.
  public static LandingViewModel newInstance(AppCache cache, CartItemModelMapper cartItemModelMapper,
      GetLandingInfoUseCase getLandingInfoUseCase,
      PrepareLandingItemsListUseCase prepareLandingItemsListUseCase,
      AddCartItemUseCase addCartItemUseCase, RemoveCartItemUseCase removeCartItemUseCase) {
    return new LandingViewModel(cache, cartItemModelMapper, getLandingInfoUseCase, prepareLandingItemsListUseCase, addCartItemUseCase, removeCartItemUseCase);
  }
}
