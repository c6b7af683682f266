/*
 * Dagger factory for AdditionalGroupViewModel, which depends on two cart use cases. The
 * constructor and the static create method keep providers for GetLastObtainedCartUseCase and
 * UpdateCartAdditionalUseCase. get resolves both and passes them to newInstance, which calls the
 * view model constructor with the same two values in the same order.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalGroupViewModel_Factory implements Factory<AdditionalGroupViewModel> {
  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider;

  private final Provider<UpdateCartAdditionalUseCase> updateCartAdditionalProvider;

  public AdditionalGroupViewModel_Factory(
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<UpdateCartAdditionalUseCase> updateCartAdditionalProvider) {
    this.getLastObtainedCartProvider = getLastObtainedCartProvider;
    this.updateCartAdditionalProvider = updateCartAdditionalProvider;
  }

  @Override
  public AdditionalGroupViewModel get() {
    // Java evaluates arguments left to right, so the last-obtained-cart provider runs before the
    // update provider. If the first throws, the second is never asked and no view model is made.
    return newInstance(getLastObtainedCartProvider.get(), updateCartAdditionalProvider.get());
  }

  public static AdditionalGroupViewModel_Factory create(
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<UpdateCartAdditionalUseCase> updateCartAdditionalProvider) {
    return new AdditionalGroupViewModel_Factory(getLastObtainedCartProvider, updateCartAdditionalProvider);
  }

  /**
   * Proxies {@link AdditionalGroupViewModel#AdditionalGroupViewModel(GetLastObtainedCartUseCase, UpdateCartAdditionalUseCase) }.
   */
  public static AdditionalGroupViewModel newInstance(
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      UpdateCartAdditionalUseCase updateCartAdditionalUseCase) {
    return new AdditionalGroupViewModel(getLastObtainedCartUseCase, updateCartAdditionalUseCase);
  }
}
