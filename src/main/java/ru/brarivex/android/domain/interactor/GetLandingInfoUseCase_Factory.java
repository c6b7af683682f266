/*
 * Builds GetLandingInfoUseCase objects for Dagger from a BannersRepository provider and two
 * Scheduler providers. create only stores the providers, so none of them is queried until get()
 * runs. get() then resolves all three and hands the values to newInstance, which calls the
 * constructor directly.
 */
package ru.brarivex.android.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.BannersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLandingInfoUseCase_Factory implements Factory<GetLandingInfoUseCase> {
  // Queried again on every get(). Whether the same repository comes back each time depends on how
  // this provider is bound.
  private final Provider<BannersRepository> repositoryProvider;

  // Both scheduler providers share one type, so only position separates them. This one always
  // feeds the constructor's first Scheduler parameter, and swapping the two would still compile.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetLandingInfoUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetLandingInfoUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the two
    // schedulers. Each call builds a new use case through the constructor.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetLandingInfoUseCase_Factory create(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetLandingInfoUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  // Takes ready instances instead of providers and passes them straight to the constructor in the
  // same order.
  public static GetLandingInfoUseCase newInstance(BannersRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new GetLandingInfoUseCase(repository, firstScheduler, secondScheduler);
  }
}
