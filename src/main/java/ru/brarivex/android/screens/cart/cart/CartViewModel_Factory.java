/*
 * Supplies CartViewModel instances to dependency injection. The constructor, or the static
 * create(), stores 22 providers. get() asks each provider for one value in a fixed order and
 * passes them to newInstance, which calls the CartViewModel constructor. No provider is read when
 * the factory is built, only when a view model is requested. Whether a provider hands out a shared
 * object or a new one depends on its binding, not on this class. The parameter order must match
 * CartViewModel's constructor in all four places. Because the declared types all differ, swapping
 * two arguments usually fails to compile rather than passing the wrong dependency.
 */
package ru.brarivex.android.screens.cart.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.CartAdditionalCache;
import ru.brarivex.android.domain.interactor.cart.AddPromoCodeUseCase;
import ru.brarivex.android.domain.interactor.cart.CartLoadingStateSubject;
import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.DeleteCartUseCase;
import ru.brarivex.android.domain.interactor.cart.GetDonationInfoUseCase;
import ru.brarivex.android.domain.interactor.cart.GetEcoOptionsUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase;
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase;
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetAdditionalSalesUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase;
import ru.brarivex.android.domain.interactor.catalog.NeedShowDeleteTutorialUseCase;
import ru.brarivex.android.domain.interactor.catalog.StopListSubject;
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase;
import ru.brarivex.android.model.mapper.CartItemModelMapper;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.model.mapper.PromoEventModelMapper;
import ru.brarivex.android.util.MessageProvider;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds a CartViewModel from its 22 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  // Despite its name, this field is the Provider of MessageProvider; get() unwraps it into the
  // view model's first argument.
  private final Provider<MessageProvider> messageProvider;

  // Supplies the CartAdditionalCache, which reaches the view model as cartCache.
  private final Provider<CartAdditionalCache> cartCacheProvider;

  // The three mappers come before any use case in every parameter list here, and get() must keep
  // that order.
  private final Provider<CartItemModelMapper> cartItemMapperProvider;

  private final Provider<PromoEventModelMapper> promoEventMapperProvider;

  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  // The add and remove use cases are the WithEvent variants; CartItemViewModel_Factory takes the
  // same two types, so both view models can work on cart lines through the same kind of use case.
  private final Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider;

  private final Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider;

  private final Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

  private final Provider<GetDonationInfoUseCase> getDonationInfoUseCaseProvider;

  // The field name drops the "get" prefix that the other use case providers keep; it still
  // supplies GetAdditionalSalesUseCase, as additionalSalesUseCase.
  private final Provider<GetAdditionalSalesUseCase> additionalSalesUseCaseProvider;

  private final Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider;

  private final Provider<GetCatalogItemUseCase> getCatalogItemUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<NeedShowDeleteTutorialUseCase> needShowDeleteTutorialUseCaseProvider;

  private final Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider;

  // A provider of the cart loading state subject; whether it is the same object the rest of the
  // app shares is decided by its binding.
  private final Provider<CartLoadingStateSubject> cartLoadingStateSubjectProvider;

  private final Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider;

  // StopListSubject and CartSubject are also taken by CartItemViewModel_Factory, so one binding
  // serves both view models.
  private final Provider<StopListSubject> stopListSubjectProvider;

  // CartSubject comes last here but first in CartItemViewModel_Factory, so the two factories'
  // argument orders cannot be copied one onto the other.
  private final Provider<CartSubject> cartSubjectProvider;

  // The constructor only stores the providers; it neither checks them for null nor calls get(), so
  // a broken binding shows up only at the first view model request.
  public CartViewModel_Factory(Provider<MessageProvider> messageProvider,
      Provider<CartAdditionalCache> cartCacheProvider,
      Provider<CartItemModelMapper> cartItemMapperProvider,
      Provider<PromoEventModelMapper> promoEventMapperProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<GetDonationInfoUseCase> getDonationInfoUseCaseProvider,
      Provider<GetAdditionalSalesUseCase> additionalSalesUseCaseProvider,
      Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider,
      Provider<GetCatalogItemUseCase> getCatalogItemUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<NeedShowDeleteTutorialUseCase> needShowDeleteTutorialUseCaseProvider,
      Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider,
      Provider<CartLoadingStateSubject> cartLoadingStateSubjectProvider,
      Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider,
      Provider<StopListSubject> stopListSubjectProvider,
      Provider<CartSubject> cartSubjectProvider) {
    // All 22 fields are final, so a factory keeps the providers it was built with for its whole
    // life.
    this.messageProvider = messageProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.cartItemMapperProvider = cartItemMapperProvider;
    this.promoEventMapperProvider = promoEventMapperProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.addCartItemUseCaseProvider = addCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.updateCartAdditionalUseCaseProvider = updateCartAdditionalUseCaseProvider;
    this.addPromoCodeUseCaseProvider = addPromoCodeUseCaseProvider;
    this.getDonationInfoUseCaseProvider = getDonationInfoUseCaseProvider;
    this.additionalSalesUseCaseProvider = additionalSalesUseCaseProvider;
    this.setAdditionalOptionsUseCaseProvider = setAdditionalOptionsUseCaseProvider;
    this.getCatalogItemUseCaseProvider = getCatalogItemUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.needShowDeleteTutorialUseCaseProvider = needShowDeleteTutorialUseCaseProvider;
    this.sendEcoOptionsUseCaseProvider = sendEcoOptionsUseCaseProvider;
    this.cartLoadingStateSubjectProvider = cartLoadingStateSubjectProvider;
    this.getEcoOptionsUseCaseProvider = getEcoOptionsUseCaseProvider;
    this.stopListSubjectProvider = stopListSubjectProvider;
    this.cartSubjectProvider = cartSubjectProvider;
  }

  @Override
  public CartViewModel get() {
    // Each call reads all 22 providers again, in constructor order, and builds a new CartViewModel
    // from those values; nothing is cached between calls.
    return newInstance(messageProvider.get(), cartCacheProvider.get(), cartItemMapperProvider.get(), promoEventMapperProvider.get(), catalogItemModelMapperProvider.get(), deleteCartUseCaseProvider.get(), addCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), analyticsUtilityProvider.get(), updateCartAdditionalUseCaseProvider.get(), addPromoCodeUseCaseProvider.get(), getDonationInfoUseCaseProvider.get(), additionalSalesUseCaseProvider.get(), setAdditionalOptionsUseCaseProvider.get(), getCatalogItemUseCaseProvider.get(), getLastObtainedCartUseCaseProvider.get(), needShowDeleteTutorialUseCaseProvider.get(), sendEcoOptionsUseCaseProvider.get(), cartLoadingStateSubjectProvider.get(), getEcoOptionsUseCaseProvider.get(), stopListSubjectProvider.get(), cartSubjectProvider.get());
  }

  // Does the same as the constructor, given the same 22 providers in the same order.
  public static CartViewModel_Factory create(Provider<MessageProvider> messageProvider,
      Provider<CartAdditionalCache> cartCacheProvider,
      Provider<CartItemModelMapper> cartItemMapperProvider,
      Provider<PromoEventModelMapper> promoEventMapperProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<GetDonationInfoUseCase> getDonationInfoUseCaseProvider,
      Provider<GetAdditionalSalesUseCase> additionalSalesUseCaseProvider,
      Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider,
      Provider<GetCatalogItemUseCase> getCatalogItemUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<NeedShowDeleteTutorialUseCase> needShowDeleteTutorialUseCaseProvider,
      Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider,
      Provider<CartLoadingStateSubject> cartLoadingStateSubjectProvider,
      Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider,
      Provider<StopListSubject> stopListSubjectProvider,
      Provider<CartSubject> cartSubjectProvider) {
    return new CartViewModel_Factory(messageProvider, cartCacheProvider, cartItemMapperProvider, promoEventMapperProvider, catalogItemModelMapperProvider, deleteCartUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider, analyticsUtilityProvider, updateCartAdditionalUseCaseProvider, addPromoCodeUseCaseProvider, getDonationInfoUseCaseProvider, additionalSalesUseCaseProvider, setAdditionalOptionsUseCaseProvider, getCatalogItemUseCaseProvider, getLastObtainedCartUseCaseProvider, needShowDeleteTutorialUseCaseProvider, sendEcoOptionsUseCaseProvider, cartLoadingStateSubjectProvider, getEcoOptionsUseCaseProvider, stopListSubjectProvider, cartSubjectProvider);
  }

  // Can also be called directly with ready values, for example in a test, without going through
  // providers. The order is the view model's constructor order, which get() reproduces argument by
  // argument.
  public static CartViewModel newInstance(MessageProvider messageProvider,
      CartAdditionalCache cartCache,
      CartItemModelMapper cartItemMapper,
      PromoEventModelMapper promoEventMapper,
      CatalogItemModelMapper catalogItemModelMapper,
      DeleteCartUseCase deleteCartUseCase,
      AddCartItemWithEventUseCase addCartItemUseCase,
      RemoveCartItemWithEventUseCase removeCartItemUseCase,
      AnalyticsUtility analyticsUtility,
      UpdateCartAdditionalUseCase updateCartAdditionalUseCase,
      AddPromoCodeUseCase addPromoCodeUseCase,
      GetDonationInfoUseCase getDonationInfoUseCase,
      GetAdditionalSalesUseCase additionalSalesUseCase,
      SetAdditionalOptionsUseCase setAdditionalOptionsUseCase,
      GetCatalogItemUseCase getCatalogItemUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      NeedShowDeleteTutorialUseCase needShowDeleteTutorialUseCase,
      SendEcoOptionsUseCase sendEcoOptionsUseCase,
      CartLoadingStateSubject cartLoadingStateSubject,
      GetEcoOptionsUseCase getEcoOptionsUseCase,
      StopListSubject stopListSubject,
      CartSubject cartSubject) {
    // The arguments pass through unchanged; any check on them is left to CartViewModel.
    return new CartViewModel(messageProvider, cartCache, cartItemMapper, promoEventMapper, catalogItemModelMapper, deleteCartUseCase, addCartItemUseCase, removeCartItemUseCase, analyticsUtility, updateCartAdditionalUseCase, addPromoCodeUseCase, getDonationInfoUseCase, additionalSalesUseCase, setAdditionalOptionsUseCase, getCatalogItemUseCase, getLastObtainedCartUseCase, needShowDeleteTutorialUseCase, sendEcoOptionsUseCase, cartLoadingStateSubject, getEcoOptionsUseCase, stopListSubject, cartSubject);
  }
}
