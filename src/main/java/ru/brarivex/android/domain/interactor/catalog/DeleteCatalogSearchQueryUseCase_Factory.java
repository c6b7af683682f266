/*
 * Supplies DeleteCatalogSearchQueryUseCase instances: get() fetches a CatalogRepository and two
 * Schedulers from its providers, in that order, and hands them to newInstance. Nothing is cached,
 * so each get() call returns a new use case.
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
public final class DeleteCatalogSearchQueryUseCase_Factory
    implements Factory<DeleteCatalogSearchQueryUseCase> {
  private Provider<CatalogRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so the compiler cannot catch the two being swapped at
   * any call site.
   */
  private Provider<Scheduler> otherSchedulerProvider;

  public DeleteCatalogSearchQueryUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  public static DeleteCatalogSearchQueryUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    // The arguments must stay in the constructor's order: repository, scheduler, then
    // otherScheduler.
    return new DeleteCatalogSearchQueryUseCase_Factory(repositoryProvider, schedulerProvider,
        otherSchedulerProvider);
  }

  public static DeleteCatalogSearchQueryUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new DeleteCatalogSearchQueryUseCase(repository, scheduler, otherScheduler);
  }

  @Override
  public DeleteCatalogSearchQueryUseCase get() {
    // Each provider is asked again on every call, so whether two use cases share a scheduler
    // depends on the providers passed in.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }
}
