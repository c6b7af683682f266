/*
 * Builds GetBingoTicketUseCase objects for Dagger from a BingoRepository and two Schedulers, each
 * held as a Provider. create and the constructor only store the three providers. Each get() call
 * asks every provider for a value, in field order, and passes the values to newInstance, which
 * calls the use case constructor. Nothing is cached here, so every get() returns a new use case.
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
public final class GetBingoTicketUseCase_Factory implements Factory<GetBingoTicketUseCase> {
  // Stored as a raw Provider, so get() casts each value back to the type newInstance expects; a
  // provider of another type fails there with ClassCastException.
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider scheduler1Provider;

  public GetBingoTicketUseCase_Factory(Provider<BingoRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static GetBingoTicketUseCase_Factory create(Provider<BingoRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new GetBingoTicketUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  // Lets a caller that already holds the dependencies skip the providers; the first Scheduler
  // fills the execution slot and the second the post-execution slot.
  public static GetBingoTicketUseCase newInstance(BingoRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetBingoTicketUseCase(repository, executionScheduler, postExecutionScheduler);
  }

  @Override
  public GetBingoTicketUseCase get() {
    return newInstance((BingoRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) scheduler1Provider.get());
  }
}
