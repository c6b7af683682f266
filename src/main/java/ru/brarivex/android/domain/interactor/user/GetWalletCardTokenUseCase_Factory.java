/*
 * Produces GetWalletCardTokenUseCase for Dagger from a user repository provider and two scheduler
 * providers. The providers are fixed at construction, through create or directly, and read in get,
 * which passes the results to newInstance and so to the use case constructor. Since no value is
 * kept between calls, every get returns a new instance built from the providers' current values.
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
public final class GetWalletCardTokenUseCase_Factory implements Factory<GetWalletCardTokenUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetWalletCardTokenUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetWalletCardTokenUseCase get() {
    // The scheduler arguments keep the order of the fields: the first scheduler comes from
    // schedulerProvider and the second from secondSchedulerProvider.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetWalletCardTokenUseCase_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetWalletCardTokenUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Only calls the constructor; it adds no checks, so null arguments reach the use case unchanged.
   */
  public static GetWalletCardTokenUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetWalletCardTokenUseCase(repository, scheduler, secondScheduler);
  }
}
