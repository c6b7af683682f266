/*
 * Creates GetAdditionalSalesUseCase objects on demand. get() resolves a CatalogRepository and two
 * Schedulers from providers and delegates construction to newInstance. A fresh use case results
 * from each call, and the three providers are fixed once in the constructor.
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
public final class GetAdditionalSalesUseCase_Factory implements Factory<GetAdditionalSalesUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same Scheduler type as schedulerProvider, so mixing up their positions still compiles
   * but hands the use case the wrong scheduler.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetAdditionalSalesUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetAdditionalSalesUseCase get() {
    // The providers are queried in the order repository, scheduler, otherScheduler, and the values
    // are passed on unchanged in that same order.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  public static GetAdditionalSalesUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new GetAdditionalSalesUseCase_Factory(repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Static path for building the use case from already resolved values, bypassing the providers.
   */
  public static GetAdditionalSalesUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new GetAdditionalSalesUseCase(repository, scheduler, otherScheduler);
  }
}
