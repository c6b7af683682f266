/*
 * Dagger factory that builds a FeedbackPresenter around a single send-feedback use case, resolving
 * its provider on every get() and passing the result through newInstance.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.SendFeedbackUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public FeedbackPresenter_Factory(Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Returns a fresh presenter per call. The newInstance method below can also be used directly
    // when a SendFeedbackUseCase is already at hand.
    return newInstance(sendFeedbackUseCaseProvider.get());
  }

  public static FeedbackPresenter newInstance(SendFeedbackUseCase sendFeedbackUseCase) {
    return new FeedbackPresenter(sendFeedbackUseCase);
  }
}
