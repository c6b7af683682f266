/*
 * Builds RateAppViewModel instances from an AppCache, a SendAppEvaluationUseCase and a
 * MessageProvider. Each get() resolves the three stored Providers in that order and passes the
 * values to newInstance, which constructs a new view model; create() offers a static way to make
 * the factory itself.
 */
package ru.brarivex.android.screens.order.rateApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.order.SendAppEvaluationUseCase;
import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
  /**
   * Kept final; nothing is resolved until get() is called, so the cache is fetched each time a
   * view model is created.
   */
  private final Provider<AppCache> appCacheProvider;

  private final Provider<SendAppEvaluationUseCase> sendAppEvaluationUseCaseProvider;

  private final Provider<MessageProvider> messageProviderProvider;

  public RateAppViewModel_Factory(
      Provider<AppCache> appCacheProvider,
      Provider<SendAppEvaluationUseCase> sendAppEvaluationUseCaseProvider,
      Provider<MessageProvider> messageProviderProvider) {
    this.appCacheProvider = appCacheProvider;
    this.sendAppEvaluationUseCaseProvider = sendAppEvaluationUseCaseProvider;
    this.messageProviderProvider = messageProviderProvider;
  }

  @Override
  public RateAppViewModel get() {
    // A failure in any Provider aborts before the view model's constructor runs, and the Providers
    // after it are not asked.
    return newInstance(
        appCacheProvider.get(), sendAppEvaluationUseCaseProvider.get(), messageProviderProvider.get());
  }

  public static RateAppViewModel_Factory create(
      Provider<AppCache> appCacheProvider,
      Provider<SendAppEvaluationUseCase> sendAppEvaluationUseCaseProvider,
      Provider<MessageProvider> messageProviderProvider) {
    return new RateAppViewModel_Factory(appCacheProvider, sendAppEvaluationUseCaseProvider, messageProviderProvider);
  }

  /**
   * Takes ready objects, so callers that already hold them can skip the factory; the argument
   * order matches get().
   */
  public static RateAppViewModel newInstance(AppCache appCache,
      SendAppEvaluationUseCase sendAppEvaluationUseCase, MessageProvider messageProvider) {
    return new RateAppViewModel(appCache, sendAppEvaluationUseCase, messageProvider);
  }
}
