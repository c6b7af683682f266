/*
 * Makes SendFeedbackUseCase instances for Dagger from a user repository and two schedulers, each
 * obtained from a provider. The constructor takes typed providers but stores them in raw fields,
 * so get casts each value back before calling newInstance, which runs the use case constructor. A
 * fresh use case comes out of every get call.
 */
package ru.brarivex.android.domain.interactor.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  /**
   * Raw type; the generic type given to the constructor is lost here and recovered only by the
   * cast in get.
   */
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider secondSchedulerProvider;

  public SendFeedbackUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static SendFeedbackUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new SendFeedbackUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public SendFeedbackUseCase get() {
    // If a provider hands back a value of another type, the cast throws a ClassCastException here
    // rather than when the factory is built.
    return newInstance((UserRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static SendFeedbackUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SendFeedbackUseCase(repository, scheduler, secondScheduler);
  }
}
