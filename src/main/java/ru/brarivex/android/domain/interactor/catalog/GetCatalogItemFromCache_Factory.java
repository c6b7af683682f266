/*
 * Produces GetCatalogItemFromCache instances from three providers: a CatalogRepository and two
 * Schedulers. get() resolves all three and forwards them to newInstance, which runs the
 * constructor. Because nothing is stored between calls, every get() yields a separate object.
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
public final class GetCatalogItemFromCache_Factory implements Factory<GetCatalogItemFromCache> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so only argument position tells the two apart.
   * Swapping them would compile silently.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetCatalogItemFromCache_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetCatalogItemFromCache get() {
    // Every call resolves each provider anew. Any sharing of the repository or schedulers comes
    // from those providers, not from this class.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  public static GetCatalogItemFromCache_Factory create(
      Provider<CatalogRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new GetCatalogItemFromCache_Factory(repositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Lets code construct the object directly from concrete dependencies.
   */
  public static GetCatalogItemFromCache newInstance(CatalogRepository repository,
      Scheduler scheduler, Scheduler otherScheduler) {
    return new GetCatalogItemFromCache(repository, scheduler, otherScheduler);
  }
}
