/*
 * Creates GetCatalogUseCase objects from four providers: a CatalogRepository, a CartRepository and
 * two Schedulers. get() resolves the four in that order and passes them to newInstance, which
 * invokes the constructor. This class caches nothing, so every call builds a new use case. Only
 * the two repositories differ in type, which lets the compiler check their positions.
 */
package ru.brarivex.android.domain.interactor.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;
import ru.brarivex.android.domain.repository.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCatalogUseCase_Factory implements Factory<GetCatalogUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same Scheduler type as schedulerProvider, so only argument order separates them. A
   * swap would go unnoticed by the compiler.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetCatalogUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetCatalogUseCase get() {
    // The providers are asked fresh each time, so a provider returning a shared repository makes
    // that repository shared across use cases.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(),
        schedulerProvider.get(), otherSchedulerProvider.get());
  }

  public static GetCatalogUseCase_Factory create(Provider<CatalogRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new GetCatalogUseCase_Factory(repositoryProvider, cartRepositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static GetCatalogUseCase newInstance(CatalogRepository repository,
      CartRepository cartRepository, Scheduler scheduler, Scheduler otherScheduler) {
    return new GetCatalogUseCase(repository, cartRepository, scheduler, otherScheduler);
  }
}
