/*
 * Builds DeleteMessageUseCase objects for injection by resolving a MessagesRepository and two
 * Schedulers from providers and forwarding them to the constructor.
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
public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  /**
   * The first of two Scheduler providers; its value becomes the second constructor argument, ahead
   * of the value from secondSchedulerProvider.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public DeleteMessageUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  /**
   * Static and free of providers, so it can be called with an explicitly chosen repository and
   * schedulers.
   */
  public static DeleteMessageUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new DeleteMessageUseCase(repository, scheduler, secondScheduler);
  }
}
