/*
 * Creates SaveBingoTicketUseCase objects from provided dependencies. The constructor keeps a
 * BingoRepository provider and two Scheduler providers, and get() resolves them and delegates to
 * newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveBingoTicketUseCase_Factory implements Factory<SaveBingoTicketUseCase> {
  // Untyped field; get() casts its value to BingoRepository, so a mismatched provider fails only
  // when get() runs, not at construction.
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  public SaveBingoTicketUseCase_Factory(Provider<BingoRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static SaveBingoTicketUseCase newInstance(BingoRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new SaveBingoTicketUseCase(repository, executionScheduler, postExecutionScheduler);
  }

  @Override
  public SaveBingoTicketUseCase get() {
    // Each call resolves all three providers anew; the first Scheduler goes to the execution slot,
    // the second to post-execution.
    return newInstance((BingoRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }
}
