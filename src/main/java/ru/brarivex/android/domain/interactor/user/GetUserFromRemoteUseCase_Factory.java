/*
 * Lets Dagger build GetUserFromRemoteUseCase on demand from a user repository and two schedulers.
 * The providers are stored once, at construction or through create, and get reads all three each
 * time it is called. It then forwards the values to newInstance, which calls the use case
 * constructor, so no instance is kept between calls.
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
public final class GetUserFromRemoteUseCase_Factory implements Factory<GetUserFromRemoteUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetUserFromRemoteUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetUserFromRemoteUseCase get() {
    // The two scheduler providers have the same type, so only their order here tells the
    // constructor which scheduler is which.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetUserFromRemoteUseCase_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetUserFromRemoteUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Builds the use case straight from values already in hand, without going through any provider.
   */
  public static GetUserFromRemoteUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetUserFromRemoteUseCase(repository, scheduler, secondScheduler);
  }
}
