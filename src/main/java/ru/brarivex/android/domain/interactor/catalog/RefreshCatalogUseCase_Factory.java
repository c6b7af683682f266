/*
 * Supplies RefreshCatalogUseCase instances. The constructor stores a CatalogRepository provider
 * and two Scheduler providers. get() resolves them and delegates to newInstance. No object is
 * kept, so each call returns a newly constructed use case.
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
public final class RefreshCatalogUseCase_Factory implements Factory<RefreshCatalogUseCase> {
  private Provider<CatalogRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares its type with schedulerProvider, so mixing up their positions at a call site compiles
   * without error.
   */
  private Provider<Scheduler> otherSchedulerProvider;

  public RefreshCatalogUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  public static RefreshCatalogUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new RefreshCatalogUseCase_Factory(repositoryProvider, schedulerProvider,
        otherSchedulerProvider);
  }

  /**
   * Static route to the constructor for callers that already hold the repository and both
   * schedulers.
   */
  public static RefreshCatalogUseCase newInstance(CatalogRepository repository, Scheduler scheduler,
      Scheduler otherScheduler) {
    return new RefreshCatalogUseCase(repository, scheduler, otherScheduler);
  }

  @Override
  public RefreshCatalogUseCase get() {
    // Each provider is queried anew per call, so whether objects share dependencies follows from
    // the providers themselves.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }
}
