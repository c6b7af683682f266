/*
 * Produces SelectDateTimeViewModel objects from providers of the set-time use case and the
 * last-obtained-cart use case. The constructor and create() keep the providers. get() resolves
 * both and passes them to newInstance, which calls the view model constructor with the set-time
 * use case first.
 */
package ru.brarivex.android.screens.cart.selectDateTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectDateTimeViewModel_Factory implements Factory<SelectDateTimeViewModel> {
  private final Provider<SetTimeUseCase> setTimeUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  public SelectDateTimeViewModel_Factory(
      Provider<SetTimeUseCase> setTimeUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider) {
    this.setTimeUseCaseProvider = setTimeUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
  }

  public static SelectDateTimeViewModel_Factory create(
      Provider<SetTimeUseCase> setTimeUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider) {
    return new SelectDateTimeViewModel_Factory(setTimeUseCaseProvider, getLastObtainedCartUseCaseProvider);
  }

  /**
   * Skips the providers entirely, letting a caller build the view model from instances it already
   * has.
   */
  public static SelectDateTimeViewModel newInstance(
      SetTimeUseCase setTimeUseCase, GetLastObtainedCartUseCase getLastObtainedCartUseCase) {
    return new SelectDateTimeViewModel(setTimeUseCase, getLastObtainedCartUseCase);
  }

  @Override
  public SelectDateTimeViewModel get() {
    // The casts agree with the providers' generic types; each call resolves both providers again
    // and yields a new view model.
    return newInstance(
        (SetTimeUseCase) setTimeUseCaseProvider.get(),
        (GetLastObtainedCartUseCase) getLastObtainedCartUseCaseProvider.get());
  }
}
