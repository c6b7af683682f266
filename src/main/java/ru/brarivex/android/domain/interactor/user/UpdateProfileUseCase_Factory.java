/*
 * Lets Dagger create UpdateProfileUseCase from a user repository and two schedulers, each obtained
 * through a stored provider. get reads the providers in field order at call time and hands the
 * values to newInstance, which calls the use case constructor. No value is cached, so every call
 * yields a new use case.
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
public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public UpdateProfileUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // The repository comes first, then the two schedulers in field order; swapping the scheduler
    // fields would compile but exchange their roles.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new UpdateProfileUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Calls the constructor directly, with no checks on its arguments.
   */
  public static UpdateProfileUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new UpdateProfileUseCase(repository, scheduler, secondScheduler);
  }
}
