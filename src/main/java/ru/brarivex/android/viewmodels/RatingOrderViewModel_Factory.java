/*
 * Builds RatingOrderViewModel for injection from a single SendPhotosUseCase provider. The provider
 * is resolved anew on every get() and its result is passed to the view model constructor by
 * newInstance.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.SendPhotosUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingOrderViewModel_Factory implements Factory<RatingOrderViewModel> {
  private final Provider<SendPhotosUseCase> sendPhotosUseCaseProvider;

  // The provider is stored unchecked, so if it is null, the failure appears only when get() calls
  // it.
  public RatingOrderViewModel_Factory(Provider<SendPhotosUseCase> sendPhotosUseCaseProvider) {
    this.sendPhotosUseCaseProvider = sendPhotosUseCaseProvider;
  }

  @Override
  public RatingOrderViewModel get() {
    // Each call returns a distinct view model, even if the provider yields a shared use case.
    return newInstance(sendPhotosUseCaseProvider.get());
  }

  public static RatingOrderViewModel_Factory create(
      Provider<SendPhotosUseCase> sendPhotosUseCaseProvider) {
    return new RatingOrderViewModel_Factory(sendPhotosUseCaseProvider);
  }

  public static RatingOrderViewModel newInstance(SendPhotosUseCase sendPhotosUseCase) {
    return new RatingOrderViewModel(sendPhotosUseCase);
  }
}
