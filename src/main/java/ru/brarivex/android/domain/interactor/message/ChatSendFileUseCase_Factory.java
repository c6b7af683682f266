/*
 * Supplies ChatSendFileUseCase to the injection graph: get() resolves one repository and two
 * schedulers, then create passes them by position to the constructor.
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
public final class ChatSendFileUseCase_Factory implements Factory<ChatSendFileUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * The second of two Scheduler providers; its value always fills the third constructor slot,
   * matching secondScheduler in create.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public ChatSendFileUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ChatSendFileUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static ChatSendFileUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ChatSendFileUseCase(repository, scheduler, secondScheduler);
  }
}
