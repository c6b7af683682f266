/*
 * Supplies CheckSmsCodeUseCase to a Dagger graph from a UserRepository provider and two Scheduler
 * providers. get() reads each provider and passes the values to newInstance, which calls the
 * constructor.
 */
package ru.brarivex.android.domain.interactor.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.UserRepository;

/**
 * Unscoped: every get() builds a new CheckSmsCodeUseCase from fresh provider values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSmsCodeUseCase_Factory implements Factory<CheckSmsCodeUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Both Scheduler providers share one type, so only position tells them apart: this one fills the
   * second constructor argument, secondSchedulerProvider the third.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building the factory costs
   * nothing.
   */
  public CheckSmsCodeUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public CheckSmsCodeUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Static entry that wraps the providers the same way as the constructor and reads none of them.
   */
  public static CheckSmsCodeUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new CheckSmsCodeUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Calls the constructor directly with ready values, for callers that hold no providers.
   */
  public static CheckSmsCodeUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new CheckSmsCodeUseCase(repository, scheduler, secondScheduler);
  }
}
