/*
 * Builds BingoTicketPresenter objects that need one use case for reading a ticket and one for
 * saving it. Both providers are stored untouched. Each get() requests the reader first, then the
 * saver, and passes them to newInstance, which constructs a new presenter.
 */
package ru.brarivex.android.presenter.bingo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketUseCase;
import ru.brarivex.android.domain.interactor.bingo.SaveBingoTicketUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BingoTicketPresenter_Factory implements Factory<BingoTicketPresenter> {
  /**
   * Resolved on every get(), so the presenter receives whatever this provider returns at that
   * moment.
   */
  private Provider<GetBingoTicketUseCase> getBingoTicketUseCaseProvider;

  private Provider<SaveBingoTicketUseCase> saveBingoTicketUseCaseProvider;

  public BingoTicketPresenter_Factory(
      Provider<GetBingoTicketUseCase> getBingoTicketUseCaseProvider,
      Provider<SaveBingoTicketUseCase> saveBingoTicketUseCaseProvider) {
    this.getBingoTicketUseCaseProvider = getBingoTicketUseCaseProvider;
    this.saveBingoTicketUseCaseProvider = saveBingoTicketUseCaseProvider;
  }

  public static BingoTicketPresenter_Factory create(
      Provider<GetBingoTicketUseCase> getBingoTicketUseCaseProvider,
      Provider<SaveBingoTicketUseCase> saveBingoTicketUseCaseProvider) {
    // Same result as the constructor, with the getter provider before the saver provider.
    return new BingoTicketPresenter_Factory(
        getBingoTicketUseCaseProvider, saveBingoTicketUseCaseProvider);
  }

  public static BingoTicketPresenter newInstance(
      GetBingoTicketUseCase getBingoTicketUseCase,
      SaveBingoTicketUseCase saveBingoTicketUseCase) {
    return new BingoTicketPresenter(getBingoTicketUseCase, saveBingoTicketUseCase);
  }

  @Override
  public BingoTicketPresenter get() {
    // If the first provider throws, the second is never called and no presenter is returned.
    return newInstance(
        getBingoTicketUseCaseProvider.get(), saveBingoTicketUseCaseProvider.get());
  }
}
