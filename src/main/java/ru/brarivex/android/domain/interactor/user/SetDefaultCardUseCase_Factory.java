/*
 * Builds SetDefaultCardUseCase for Dagger from a provided user repository and two provided
 * schedulers. create stores the three providers in a new factory. Each get call asks every
 * provider for a value and passes the results, through newInstance, to the use case constructor.
 * Nothing is held between calls, so repeated requests return distinct use case objects.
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
public final class SetDefaultCardUseCase_Factory implements Factory<SetDefaultCardUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public SetDefaultCardUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetDefaultCardUseCase get() {
    // Providers are asked for their values only here, on each call, and never when the factory is
    // constructed.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SetDefaultCardUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new SetDefaultCardUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Mirrors the use case constructor exactly, so a change to that constructor has to be matched
   * here and in get.
   */
  public static SetDefaultCardUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SetDefaultCardUseCase(repository, scheduler, secondScheduler);
  }
}
