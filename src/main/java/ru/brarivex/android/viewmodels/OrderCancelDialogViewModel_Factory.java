/*
 * Builds OrderCancelDialogViewModel instances for injection. The constructor captures providers
 * for GetCancelOrderReasonsUseCase and CancelOrderUseCase, get() resolves both and delegates to
 * newInstance, and create is a static form of the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.CancelOrderUseCase;
import ru.brarivex.android.domain.interactor.order.GetCancelOrderReasonsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderCancelDialogViewModel_Factory implements Factory<OrderCancelDialogViewModel> {
  private final Provider<GetCancelOrderReasonsUseCase> getCancelOrderReasonsUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  // Both providers are stored as given, with no null check, so a missing one surfaces as a
  // NullPointerException on the first get().
  public OrderCancelDialogViewModel_Factory(
      Provider<GetCancelOrderReasonsUseCase> getCancelOrderReasonsUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    this.getCancelOrderReasonsUseCaseProvider = getCancelOrderReasonsUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public OrderCancelDialogViewModel get() {
    // The reasons use case is resolved before the cancel use case on every call, and each call
    // returns a new dialog view model.
    return newInstance(getCancelOrderReasonsUseCaseProvider.get(), cancelOrderUseCaseProvider.get());
  }

  public static OrderCancelDialogViewModel_Factory create(
      Provider<GetCancelOrderReasonsUseCase> getCancelOrderReasonsUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new OrderCancelDialogViewModel_Factory(getCancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider);
  }

  // A direct construction path that skips providers entirely. The argument order matches
  // OrderCancelDialogViewModel's constructor.
  public static OrderCancelDialogViewModel newInstance(
      GetCancelOrderReasonsUseCase getCancelOrderReasonsUseCase,
      CancelOrderUseCase cancelOrderUseCase) {
    return new OrderCancelDialogViewModel(getCancelOrderReasonsUseCase, cancelOrderUseCase);
  }
}
