/*
 * Turns three providers, one for MessagesRepository and two for Scheduler, into a fresh
 * ChatSendMessageUseCase each time get() is called.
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
public final class ChatSendMessageUseCase_Factory implements Factory<ChatSendMessageUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  /**
   * Parameter order mirrors the constructor: repository first, then the first and second
   * scheduler. Anyone wiring this by hand must keep that order, because both scheduler providers
   * have the same type and a mix-up would not fail to compile.
   */
  public ChatSendMessageUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ChatSendMessageUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  /**
   * Plain static construction path; unlike get(), it performs no provider lookups.
   */
  public static ChatSendMessageUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ChatSendMessageUseCase(repository, scheduler, secondScheduler);
  }
}
