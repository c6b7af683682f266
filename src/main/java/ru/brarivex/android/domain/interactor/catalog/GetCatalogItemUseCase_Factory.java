/*
 * Builds GetCatalogItemUseCase objects for injection. get() draws a CatalogRepository and two
 * Schedulers from the stored providers and passes them to newInstance in constructor order. Each
 * call gives a new use case, because this class keeps no instance of its own.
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
public final class GetCatalogItemUseCase_Factory implements Factory<GetCatalogItemUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Both Scheduler providers have one type, so their order in create and the constructor is the
   * only thing that keeps them apart.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetCatalogItemUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetCatalogItemUseCase get() {
    // The values are resolved fresh on every call. If a provider throws, no use case is built.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  public static GetCatalogItemUseCase_Factory create(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    return new GetCatalogItemUseCase_Factory(repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Constructs the use case from ready values without going through providers.
   */
  public static GetCatalogItemUseCase newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new GetCatalogItemUseCase(repository, scheduler, otherScheduler);
  }
}
