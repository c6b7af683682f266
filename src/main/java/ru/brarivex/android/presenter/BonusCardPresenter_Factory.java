/*
 * Builds BonusCardPresenter instances for Dagger. The constructor only stores a wallet-card-token
 * provider and a bonus-card-info provider. Each get() call resolves both and hands them to the
 * static newInstance, which calls the presenter constructor.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetUserBonusCardInfoUseCase;
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusCardPresenter_Factory implements Factory<BonusCardPresenter> {
  private final Provider<GetWalletCardTokenUseCase> walletCardTokenUseCaseProvider;

  private final Provider<GetUserBonusCardInfoUseCase> userBonusCardInfoUseCaseProvider;

  public BonusCardPresenter_Factory(Provider<GetWalletCardTokenUseCase> walletCardTokenUseCaseProvider,
      Provider<GetUserBonusCardInfoUseCase> userBonusCardInfoUseCaseProvider) {
    this.walletCardTokenUseCaseProvider = walletCardTokenUseCaseProvider;
    this.userBonusCardInfoUseCaseProvider = userBonusCardInfoUseCaseProvider;
  }

  @Override
  public BonusCardPresenter get() {
    // Java evaluates arguments left to right, so the token use case is obtained first. Each call
    // yields a fresh presenter that this factory does not keep, and a null provider fails here
    // rather than in the constructor.
    return newInstance(walletCardTokenUseCaseProvider.get(), userBonusCardInfoUseCaseProvider.get());
  }

  // Lets callers build the presenter from ready instances without going through providers.
  public static BonusCardPresenter newInstance(
      GetWalletCardTokenUseCase walletCardTokenUseCase, GetUserBonusCardInfoUseCase userBonusCardInfoUseCase) {
    return new BonusCardPresenter(walletCardTokenUseCase, userBonusCardInfoUseCase);
  }
}
