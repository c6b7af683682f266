/*
 * Builds PromocodeCancelViewModel objects from providers of the promo-event-state update use case
 * and the promo event model mapper. The providers are stored by the constructor or create() and
 * resolved only inside get(). get() forwards the two instances to newInstance in the order the
 * view model constructor expects: use case first, then mapper.
 */
package ru.brarivex.android.screens.cart.promocodeCancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase;
import ru.brarivex.android.model.mapper.PromoEventModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromocodeCancelViewModel_Factory
    implements Factory<PromocodeCancelViewModel> {
  private final Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider;

  private final Provider<PromoEventModelMapper> promoEventModelMapperProvider;

  public PromocodeCancelViewModel_Factory(
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider,
      Provider<PromoEventModelMapper> promoEventModelMapperProvider) {
    this.updatePromoEventStateUseCaseProvider = updatePromoEventStateUseCaseProvider;
    this.promoEventModelMapperProvider = promoEventModelMapperProvider;
  }

  public static PromocodeCancelViewModel_Factory create(
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider,
      Provider<PromoEventModelMapper> promoEventModelMapperProvider) {
    return new PromocodeCancelViewModel_Factory(
        updatePromoEventStateUseCaseProvider, promoEventModelMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, with no provider
   * lookup.
   */
  public static PromocodeCancelViewModel newInstance(
      UpdatePromoEventStateUseCase updatePromoEventStateUseCase,
      PromoEventModelMapper promoEventModelMapper) {
    return new PromocodeCancelViewModel(updatePromoEventStateUseCase, promoEventModelMapper);
  }

  @Override
  public PromocodeCancelViewModel get() {
    // Every call returns a distinct view model and queries both providers again, the update use
    // case first.
    return newInstance(
        (UpdatePromoEventStateUseCase) updatePromoEventStateUseCaseProvider.get(),
        (PromoEventModelMapper) promoEventModelMapperProvider.get());
  }
}
