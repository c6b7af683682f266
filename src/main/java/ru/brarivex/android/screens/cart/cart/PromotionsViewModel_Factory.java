/*
 * Produces PromotionsViewModel objects from two providers, a promo event model mapper and the
 * last-obtained-cart use case. create() and the constructor just store the providers. get()
 * resolves both and passes them to newInstance, which calls the view model constructor with the
 * mapper first and the use case second.
 */
package ru.brarivex.android.screens.cart.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.model.mapper.PromoEventModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  private final Provider<PromoEventModelMapper> promoEventModelMapperProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  public PromotionsViewModel_Factory(
      Provider<PromoEventModelMapper> promoEventModelMapperProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider) {
    this.promoEventModelMapperProvider = promoEventModelMapperProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
  }

  public static PromotionsViewModel_Factory create(
      Provider<PromoEventModelMapper> promoEventModelMapperProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider) {
    return new PromotionsViewModel_Factory(promoEventModelMapperProvider, getLastObtainedCartUseCaseProvider);
  }

  public static PromotionsViewModel newInstance(
      PromoEventModelMapper promoEventModelMapper,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase) {
    return new PromotionsViewModel(promoEventModelMapper, getLastObtainedCartUseCase);
  }

  @Override
  public PromotionsViewModel get() {
    // The casts agree with the providers' generic types, so they cannot fail at run time; each
    // call resolves both providers again and returns a new view model.
    return newInstance(
        (PromoEventModelMapper) promoEventModelMapperProvider.get(),
        (GetLastObtainedCartUseCase) getLastObtainedCartUseCaseProvider.get());
  }
}
