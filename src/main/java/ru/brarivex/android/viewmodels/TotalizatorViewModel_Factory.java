/*
 * Builds TotalizatorViewModel for Dagger from one SaveBetUseCase provider. The provider is
 * resolved on each get() and its result is passed to the view model constructor through
 * newInstance, while create is a static form of the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.SaveBetUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotalizatorViewModel_Factory implements Factory<TotalizatorViewModel> {
  private final Provider<SaveBetUseCase> saveBetUseCaseProvider;

  public TotalizatorViewModel_Factory(Provider<SaveBetUseCase> saveBetUseCaseProvider) {
    this.saveBetUseCaseProvider = saveBetUseCaseProvider;
  }

  @Override
  public TotalizatorViewModel get() {
    // Every call yields a new view model, and the provider decides whether the SaveBetUseCase
    // inside it is new or shared.
    return newInstance(saveBetUseCaseProvider.get());
  }

  public static TotalizatorViewModel_Factory create(
      Provider<SaveBetUseCase> saveBetUseCaseProvider) {
    return new TotalizatorViewModel_Factory(saveBetUseCaseProvider);
  }

  // A direct path for callers that already hold a SaveBetUseCase.
  public static TotalizatorViewModel newInstance(SaveBetUseCase saveBetUseCase) {
    return new TotalizatorViewModel(saveBetUseCase);
  }
}
