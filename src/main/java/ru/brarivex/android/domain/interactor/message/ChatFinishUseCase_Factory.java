/*
 * Produces ChatFinishUseCase objects on demand, resolving its repository and two schedulers
 * through injected providers each time one is requested.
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
public final class ChatFinishUseCase_Factory implements Factory<ChatFinishUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  /**
   * Only stores the providers; none is read until get() runs, so building the factory creates no
   * dependencies.
   */
  public ChatFinishUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public ChatFinishUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  /**
   * Builds the use case straight from ready values with no providers involved, so a caller can
   * construct it by hand as long as it keeps the same argument order.
   */
  public static ChatFinishUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new ChatFinishUseCase(repository, scheduler, secondScheduler);
  }
}
