/*
 * Creates ChatResendMessageUseCase instances from a provided MessagesRepository and a pair of
 * Schedulers, and leaves the actual construction to the static create method.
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
public final class ChatResendMessageUseCase_Factory implements Factory<ChatResendMessageUseCase> {
  /**
   * Assigned only in the constructor and read in get(); the factory holds providers rather than
   * instances, so each lookup waits until a use case is requested.
   */
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public ChatResendMessageUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ChatResendMessageUseCase get() {
    // The three provider reads run left to right before create is called; if any provider throws,
    // no use case is built and the exception reaches the caller.
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static ChatResendMessageUseCase create(MessagesRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new ChatResendMessageUseCase(repository, scheduler, secondScheduler);
  }
}
