/*
 * Builds LotteryTicketsPresenter objects for Dagger. The factory holds a provider of the
 * lottery-tickets use case, and each get() call takes one use case from it and passes it to the
 * presenter constructor through newInstance.
 */
package ru.brarivex.android.presenter.lottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetLotteryTicketsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LotteryTicketsPresenter_Factory implements Factory<LotteryTicketsPresenter> {
  private Provider<GetLotteryTicketsUseCase> getLotteryTicketsUseCaseProvider;

  public LotteryTicketsPresenter_Factory(
      Provider<GetLotteryTicketsUseCase> getLotteryTicketsUseCaseProvider) {
    this.getLotteryTicketsUseCaseProvider = getLotteryTicketsUseCaseProvider;
  }

  public static LotteryTicketsPresenter_Factory create(
      Provider<GetLotteryTicketsUseCase> getLotteryTicketsUseCaseProvider) {
    return new LotteryTicketsPresenter_Factory(getLotteryTicketsUseCaseProvider);
  }

  public static LotteryTicketsPresenter newInstance(GetLotteryTicketsUseCase getLotteryTicketsUseCase) {
    return new LotteryTicketsPresenter(getLotteryTicketsUseCase);
  }

  @Override
  public LotteryTicketsPresenter get() {
    // Asks the provider again on every call, so whether presenters share one use case depends on
    // how that provider is scoped, not on this factory.
    return newInstance((GetLotteryTicketsUseCase) getLotteryTicketsUseCaseProvider.get());
  }
}
