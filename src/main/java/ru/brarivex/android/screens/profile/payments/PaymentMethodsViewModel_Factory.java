/*
 * Builds PaymentMethodsViewModel objects whose sole dependency is the use case that deletes a
 * user's card. get() asks the stored provider for that use case on every call and passes it to
 * newInstance, which constructs a new view model each time; create and newInstance serve callers
 * holding a provider or a ready use case.
 */
package ru.brarivex.android.screens.profile.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.DeleteUserCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider) {
    this.deleteUserCardUseCaseProvider = deleteUserCardUseCaseProvider;
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider) {
    return new PaymentMethodsViewModel_Factory(deleteUserCardUseCaseProvider);
  }

  public static PaymentMethodsViewModel newInstance(
      DeleteUserCardUseCase deleteUserCardUseCase) {
    return new PaymentMethodsViewModel(deleteUserCardUseCase);
  }

  @Override
  public PaymentMethodsViewModel get() {
    return newInstance(deleteUserCardUseCaseProvider.get());
  }
}
