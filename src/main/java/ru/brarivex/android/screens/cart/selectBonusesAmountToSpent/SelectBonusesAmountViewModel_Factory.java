/*
 * Creates SelectBonusesAmountViewModel instances from three providers: the pay-by-bonuses use
 * case, the last-obtained-cart use case and the get-user use case. The providers are stored
 * unresolved. get() resolves them in that order and passes the results to newInstance, which calls
 * the view model constructor in the same order.
 */
package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.PayByBonusesUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectBonusesAmountViewModel_Factory
    implements Factory<SelectBonusesAmountViewModel> {

  private final Provider<PayByBonusesUseCase> payByBonusesUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Only stores the providers, so building the factory creates no use case; create() is a static
   * form of the same step.
   */
  public SelectBonusesAmountViewModel_Factory(
      Provider<PayByBonusesUseCase> payByBonusesUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.payByBonusesUseCaseProvider = payByBonusesUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static SelectBonusesAmountViewModel_Factory create(
      Provider<PayByBonusesUseCase> payByBonusesUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SelectBonusesAmountViewModel_Factory(
        payByBonusesUseCaseProvider, getLastObtainedCartUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * For callers holding ready instances; the arguments go to the constructor unchanged and in the
   * same order.
   */
  public static SelectBonusesAmountViewModel newInstance(
      PayByBonusesUseCase payByBonusesUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      GetUserUseCase getUserUseCase) {
    return new SelectBonusesAmountViewModel(
        payByBonusesUseCase, getLastObtainedCartUseCase, getUserUseCase);
  }

  @Override
  public SelectBonusesAmountViewModel get() {
    // Each call builds a new view model; if any provider throws, the providers after it are not
    // queried.
    return newInstance(
        payByBonusesUseCaseProvider.get(),
        getLastObtainedCartUseCaseProvider.get(),
        getUserUseCaseProvider.get());
  }
}
