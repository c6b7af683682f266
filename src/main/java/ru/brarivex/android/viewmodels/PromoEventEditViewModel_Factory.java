/*
 * Creates PromoEventEditViewModel instances for Dagger from providers of SelectGiftUseCase,
 * GetLastObtainedCartUseCase and UpdatePromoEventStateUseCase. They are stored at construction,
 * resolved together on each get(), and passed in order through newInstance to the view model
 * constructor. create is a static equivalent of the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SelectGiftUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoEventEditViewModel_Factory implements Factory<PromoEventEditViewModel> {
  // Each provider is asked once per view model, so its binding, not this factory, decides whether
  // use case instances are reused across view models.
  private final Provider<SelectGiftUseCase> selectGiftUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider;

  public PromoEventEditViewModel_Factory(Provider<SelectGiftUseCase> selectGiftUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider) {
    this.selectGiftUseCaseProvider = selectGiftUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.updatePromoEventStateUseCaseProvider = updatePromoEventStateUseCaseProvider;
  }

  @Override
  public PromoEventEditViewModel get() {
    // Lookups run left to right. If one provider throws, the later ones are never called and no
    // view model is built.
    return newInstance(selectGiftUseCaseProvider.get(), getLastObtainedCartUseCaseProvider.get(), updatePromoEventStateUseCaseProvider.get());
  }

  public static PromoEventEditViewModel_Factory create(
      Provider<SelectGiftUseCase> selectGiftUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider) {
    return new PromoEventEditViewModel_Factory(selectGiftUseCaseProvider, getLastObtainedCartUseCaseProvider, updatePromoEventStateUseCaseProvider);
  }

  // Lets callers supply concrete use cases directly. The argument order must stay aligned with
  // PromoEventEditViewModel's constructor, and the distinct parameter types enforce that at
  // compile time.
  public static PromoEventEditViewModel newInstance(SelectGiftUseCase selectGiftUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      UpdatePromoEventStateUseCase updatePromoEventStateUseCase) {
    return new PromoEventEditViewModel(selectGiftUseCase, getLastObtainedCartUseCase, updatePromoEventStateUseCase);
  }
}
