/*
 * Builds CacheMessageUseCase for Dagger by reading a MessagesRepository and two Schedulers from
 * providers and passing them to its constructor.
 */
package ru.brarivex.android.domain.interactor.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheMessageUseCase_Factory implements Factory<CacheMessageUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so only argument position keeps the two
   * apart; swapping them would still compile but would send each scheduler to the other
   * constructor slot.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public CacheMessageUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public CacheMessageUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static CacheMessageUseCase create(MessagesRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new CacheMessageUseCase(repository, scheduler, secondScheduler);
  }
}
