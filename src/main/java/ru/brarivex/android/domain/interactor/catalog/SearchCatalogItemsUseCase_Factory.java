/*
 * Creates SearchCatalogItemsUseCase objects. It holds providers for a CatalogRepository and two
 * Schedulers. get() resolves them in that order and forwards the results to newInstance. Because
 * nothing is cached, every get() call gives a new use case.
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
public final class SearchCatalogItemsUseCase_Factory implements Factory<SearchCatalogItemsUseCase> {
  private Provider<CatalogRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so the order of arguments is the only thing that
   * distinguishes the two schedulers.
   */
  private Provider<Scheduler> otherSchedulerProvider;

  public SearchCatalogItemsUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  public static SearchCatalogItemsUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new SearchCatalogItemsUseCase_Factory(repositoryProvider, schedulerProvider,
        otherSchedulerProvider);
  }

  /**
   * Builds the use case directly. Arguments follow the constructor order: repository, scheduler,
   * then otherScheduler.
   */
  public static SearchCatalogItemsUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new SearchCatalogItemsUseCase(repository, scheduler, otherScheduler);
  }

  @Override
  public SearchCatalogItemsUseCase get() {
    // An exception from any provider escapes get() and no use case is created.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }
}
