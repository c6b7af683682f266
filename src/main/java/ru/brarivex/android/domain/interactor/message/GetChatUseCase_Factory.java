/*
 * Gives the injection graph a way to build GetChatUseCase: get() resolves the repository and two
 * schedulers from stored providers, and create constructs the use case with them.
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
public final class GetChatUseCase_Factory implements Factory<GetChatUseCase> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Kept apart from schedulerProvider even though both yield Scheduler, because the use case takes
   * two separate scheduler arguments.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetChatUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetChatUseCase get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  /**
   * Usable without a factory instance when the repository and both schedulers are already at hand.
   */
  public static GetChatUseCase create(MessagesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetChatUseCase(repository, scheduler, secondScheduler);
  }
}
