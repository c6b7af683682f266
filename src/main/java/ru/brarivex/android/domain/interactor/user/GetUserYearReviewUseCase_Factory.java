/*
 * Wires GetUserYearReviewUseCase into Dagger, keeping a provider for the user repository and one
 * for each of the two schedulers. get pulls a value from every provider when it is called, not
 * when the factory is built, and forwards them to newInstance. newInstance calls the use case
 * constructor with the same three arguments in the same order, and nothing is cached between
 * calls.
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
public final class GetUserYearReviewUseCase_Factory implements Factory<GetUserYearReviewUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetUserYearReviewUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetUserYearReviewUseCase get() {
    // The providers are read lazily here, so a provider that throws surfaces its failure on this
    // call rather than when the factory is created.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetUserYearReviewUseCase_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetUserYearReviewUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Usable without Dagger, for example in tests, by passing a repository and two schedulers
   * directly.
   */
  public static GetUserYearReviewUseCase newInstance(UserRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetUserYearReviewUseCase(repository, scheduler, secondScheduler);
  }
}
