/*
 * Supplies GetCatalogSearchQueriesUseCase instances. The constructor stores a CatalogRepository
 * provider and two Scheduler providers. get() resolves them in that order and delegates to
 * newInstance. No result is cached, so repeated get() calls produce distinct objects.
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
public final class GetCatalogSearchQueriesUseCase_Factory
    implements Factory<GetCatalogSearchQueriesUseCase> {
  private Provider<CatalogRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares its type with schedulerProvider, so a swap between the two at a call site compiles but
   * changes which scheduler the use case receives.
   */
  private Provider<Scheduler> otherSchedulerProvider;

  public GetCatalogSearchQueriesUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  public static GetCatalogSearchQueriesUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    // The argument order must match the constructor's parameters exactly, because the two
    // Scheduler arguments cannot be told apart by type.
    return new GetCatalogSearchQueriesUseCase_Factory(repositoryProvider, schedulerProvider,
        otherSchedulerProvider);
  }

  public static GetCatalogSearchQueriesUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new GetCatalogSearchQueriesUseCase(repository, scheduler, otherScheduler);
  }

  @Override
  public GetCatalogSearchQueriesUseCase get() {
    // Resolves the providers on every call. Whether the returned objects share dependencies is
    // decided by what the providers return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }
}
