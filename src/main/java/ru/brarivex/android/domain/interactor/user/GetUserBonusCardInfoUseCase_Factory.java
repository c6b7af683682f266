/*
 * Supplies GetUserBonusCardInfoUseCase objects to Dagger from a user repository and two
 * schedulers, each held behind a provider. create wraps the three providers in a factory, and get
 * asks each provider for its value only at call time, then passes the values to newInstance, which
 * runs the use case constructor. The factory caches nothing, so each get call returns a new use
 * case.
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
public final class GetUserBonusCardInfoUseCase_Factory implements Factory<GetUserBonusCardInfoUseCase> {
  /**
   * Held as a raw Provider, so the repository's type is checked only by the cast in get.
   */
  private Provider repositoryProvider;

  private Provider schedulerProvider;

  private Provider secondSchedulerProvider;

  public GetUserBonusCardInfoUseCase_Factory(Provider repositoryProvider,
      Provider schedulerProvider, Provider secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetUserBonusCardInfoUseCase_Factory create(Provider repositoryProvider,
      Provider schedulerProvider, Provider secondSchedulerProvider) {
    return new GetUserBonusCardInfoUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetUserBonusCardInfoUseCase get() {
    // A provider that yields a value of the wrong type fails here with a ClassCastException. Both
    // schedulers are cast to the same type, so swapping the two provider fields would swap their
    // roles without any error.
    return newInstance((UserRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get(), (Scheduler) secondSchedulerProvider.get());
  }

  public static GetUserBonusCardInfoUseCase newInstance(UserRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetUserBonusCardInfoUseCase(repository, scheduler, secondScheduler);
  }
}
