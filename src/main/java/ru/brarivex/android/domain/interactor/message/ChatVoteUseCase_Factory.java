/*
 * Lets Dagger obtain ChatVoteUseCase without knowing its constructor: the stored providers supply
 * a repository and two schedulers, and create assembles them.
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
public final class ChatVoteUseCase_Factory implements Factory<ChatVoteUseCase> {
  /**
   * Queried on every get(), so which repository instance is used depends on this provider's own
   * scoping, not on this factory.
   */
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public ChatVoteUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ChatVoteUseCase get() {
    // Resolves all three dependencies afresh and returns a new ChatVoteUseCase on every call.
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  /**
   * No null check happens here; whatever the caller or a provider supplies reaches the constructor
   * as is.
   */
  public static ChatVoteUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ChatVoteUseCase(repository, scheduler, secondScheduler);
  }
}
