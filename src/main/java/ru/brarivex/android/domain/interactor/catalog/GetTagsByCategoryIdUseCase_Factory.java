/*
 * Produces GetTagsByCategoryIdUseCase objects for injection. get() pulls a CatalogRepository and
 * two Schedulers from the stored providers and hands them to newInstance. Nothing is retained
 * between calls, so each call yields a new use case built from freshly resolved values.
 */
package ru.brarivex.android.domain.interactor.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTagsByCategoryIdUseCase_Factory
    implements Factory<GetTagsByCategoryIdUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so only argument position separates them. A swapped
   * order still compiles but passes the schedulers the wrong way round.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetTagsByCategoryIdUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetTagsByCategoryIdUseCase get() {
    // Provider order here matches the constructor: repository, scheduler, otherScheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  public static GetTagsByCategoryIdUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new GetTagsByCategoryIdUseCase_Factory(repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, skipping the providers.
   */
  public static GetTagsByCategoryIdUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new GetTagsByCategoryIdUseCase(repository, scheduler, otherScheduler);
  }
}
