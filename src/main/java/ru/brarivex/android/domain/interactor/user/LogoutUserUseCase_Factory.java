/*
 * Gives Dagger a way to build LogoutUserUseCase from a user repository and two schedulers, each
 * reached through a provider. The providers are stored when the factory is made and are read only
 * inside get. get then calls newInstance, which runs the use case constructor, so each call
 * creates a new use case with fresh provider values.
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
public final class LogoutUserUseCase_Factory implements Factory<LogoutUserUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public LogoutUserUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public LogoutUserUseCase get() {
    // The two schedulers share one type, so swapping them here would compile but give the use case
    // the wrong scheduler in each role.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static LogoutUserUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new LogoutUserUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Static so that code holding plain values can build the use case without a factory object.
   */
  public static LogoutUserUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new LogoutUserUseCase(repository, scheduler, secondScheduler);
  }
}
