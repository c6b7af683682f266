/*
 * Dagger factory that makes BingoTicketsViewModel objects from a GetBingoTicketsUseCase. The
 * constructor or create stores the provider, and get resolves it once per call and passes the
 * value to newInstance. newInstance simply invokes the view model constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BingoTicketsViewModel_Factory implements Factory<BingoTicketsViewModel> {
  private final Provider<GetBingoTicketsUseCase> getBingoTicketsProvider;

  public BingoTicketsViewModel_Factory(
      Provider<GetBingoTicketsUseCase> getBingoTicketsProvider) {
    this.getBingoTicketsProvider = getBingoTicketsProvider;
  }

  @Override
  public BingoTicketsViewModel get() {
    // Each call builds a separate view model; nothing is cached between calls.
    return newInstance(getBingoTicketsProvider.get());
  }

  public static BingoTicketsViewModel_Factory create(
      Provider<GetBingoTicketsUseCase> getBingoTicketsProvider) {
    return new BingoTicketsViewModel_Factory(getBingoTicketsProvider);
  }

  /** Proxies {@link BingoTicketsViewModel#BingoTicketsViewModel(GetBingoTicketsUseCase) }. */
  public static BingoTicketsViewModel newInstance(GetBingoTicketsUseCase getBingoTicketsUseCase) {
    return new BingoTicketsViewModel(getBingoTicketsUseCase);
  }
}
