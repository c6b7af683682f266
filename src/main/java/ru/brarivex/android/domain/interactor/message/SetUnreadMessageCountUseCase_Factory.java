package ru.brarivex.android.domain.interactor.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.MessagesRepository;

/**
 * Dagger factory. Every get() call looks up the providers again and builds a new
 * SetUnreadMessageCountUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUnreadMessageCountUseCase_Factory implements Factory<SetUnreadMessageCountUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public SetUnreadMessageCountUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetUnreadMessageCountUseCase get() {
    // Keep the constructor order. Both schedulers have the same type, so swapping the providers
    // compiles but gives each the other's role.
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static SetUnreadMessageCountUseCase create(MessagesRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new SetUnreadMessageCountUseCase(repository, scheduler, secondScheduler);
  }
}
