/*
 * Supplies GetBingoTicketsUseCase instances to Dagger by combining a BingoRepository provider with
 * two Scheduler providers. The static create method and the public constructor only store the
 * providers. The use case is built only in get(), which pulls one value from each provider and
 * hands them to newInstance.
 */
package ru.brarivex.android.domain.interactor.bingo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.BingoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBingoTicketsUseCase_Factory
    implements Factory<GetBingoTicketsUseCase> {
  private final Provider<BingoRepository> repositoryProvider;

  /**
   * Its value becomes the execution scheduler and scheduler1Provider's the post-execution one;
   * both are Provider<Scheduler>, so swapping them still compiles but swaps the roles passed to
   * the use case.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  public GetBingoTicketsUseCase_Factory(Provider<BingoRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetBingoTicketsUseCase get() {
    // Calls the providers left to right and constructs a new use case on every call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetBingoTicketsUseCase_Factory create(
      Provider<BingoRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetBingoTicketsUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  public static GetBingoTicketsUseCase newInstance(BingoRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetBingoTicketsUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
