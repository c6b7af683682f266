/*
 * Supplies EcoViewModel objects to Dagger. It holds providers for the two use cases the view model
 * needs and resolves both on each get() before passing them to newInstance. create wraps this
 * factory's constructor, and newInstance wraps the view model constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetEcoOptionsUseCase;
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EcoViewModel_Factory implements Factory<EcoViewModel> {
  private final Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider;

  private final Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider;

  public EcoViewModel_Factory(
      Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider,
      Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider) {
    this.getEcoOptionsUseCaseProvider = getEcoOptionsUseCaseProvider;
    this.sendEcoOptionsUseCaseProvider = sendEcoOptionsUseCaseProvider;
  }

  @Override
  public EcoViewModel get() {
    // The GetEcoOptionsUseCase provider is resolved before the SendEcoOptionsUseCase provider,
    // matching the order EcoViewModel's constructor expects. A fresh view model comes back on
    // every call.
    return newInstance(getEcoOptionsUseCaseProvider.get(), sendEcoOptionsUseCaseProvider.get());
  }

  public static EcoViewModel_Factory create(
      Provider<GetEcoOptionsUseCase> getEcoOptionsUseCaseProvider,
      Provider<SendEcoOptionsUseCase> sendEcoOptionsUseCaseProvider) {
    return new EcoViewModel_Factory(getEcoOptionsUseCaseProvider, sendEcoOptionsUseCaseProvider);
  }

  // Usable without Dagger, for example in a test, by passing concrete use cases directly.
  public static EcoViewModel newInstance(GetEcoOptionsUseCase getEcoOptionsUseCase,
      SendEcoOptionsUseCase sendEcoOptionsUseCase) {
    return new EcoViewModel(getEcoOptionsUseCase, sendEcoOptionsUseCase);
  }
}
