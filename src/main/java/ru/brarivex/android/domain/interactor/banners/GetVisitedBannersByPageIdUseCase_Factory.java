/*
 * Builds GetVisitedBannersByPageIdUseCase objects for Dagger from a BannersRepository provider and
 * two Scheduler providers. create only stores the providers. get() resolves all three at call time
 * and passes them to newInstance, which calls the constructor, yielding a new use case per
 * request.
 */
package ru.brarivex.android.domain.interactor.banners;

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
public final class GetVisitedBannersByPageIdUseCase_Factory implements Factory<GetVisitedBannersByPageIdUseCase> {
  // Assigned only in the constructor within this class and queried on every get().
  private Provider<BannersRepository> repositoryProvider;

  // The two Scheduler providers are bound only by position. This one always goes to the first
  // Scheduler parameter, and exchanging them would still compile.
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetVisitedBannersByPageIdUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // Does not query any provider, so an unavailable dependency only surfaces when get() is called.
  public static GetVisitedBannersByPageIdUseCase_Factory create(
      Provider<BannersRepository> repositoryProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetVisitedBannersByPageIdUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetVisitedBannersByPageIdUseCase get() {
    // The repository is resolved before the schedulers because Java evaluates arguments left to
    // right. Each call constructs a new use case.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Passes ready instances to the constructor in the same parameter order.
  public static GetVisitedBannersByPageIdUseCase newInstance(BannersRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new GetVisitedBannersByPageIdUseCase(repository, firstScheduler, secondScheduler);
  }
}
