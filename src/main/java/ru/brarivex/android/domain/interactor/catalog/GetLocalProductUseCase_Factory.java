/*
 * Supplies GetLocalProductUseCase instances. It keeps providers for a CatalogRepository, a
 * CartRepository and two Schedulers. get() resolves each one in field order and forwards the
 * values to newInstance, which calls the constructor. Since no instance is stored, each get() call
 * returns a different object, and any sharing of dependencies depends on the supplied providers.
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
public final class GetLocalProductUseCase_Factory implements Factory<GetLocalProductUseCase> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so the compiler cannot catch the two being swapped in
   * create or in the constructor.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public GetLocalProductUseCase_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public GetLocalProductUseCase get() {
    // A failure in any provider propagates out of get() before the use case is built.
    return newInstance(repositoryProvider.get(), cartRepositoryProvider.get(),
        schedulerProvider.get(), otherSchedulerProvider.get());
  }

  public static GetLocalProductUseCase_Factory create(
      Provider<CatalogRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new GetLocalProductUseCase_Factory(repositoryProvider, cartRepositoryProvider, schedulerProvider, otherSchedulerProvider);
  }

  /**
   * Builds the use case from concrete values. Parameter order mirrors the constructor: catalog
   * repository, cart repository, scheduler, otherScheduler.
   */
  public static GetLocalProductUseCase newInstance(CatalogRepository repository,
      CartRepository cartRepository, Scheduler scheduler, Scheduler otherScheduler) {
    return new GetLocalProductUseCase(repository, cartRepository, scheduler, otherScheduler);
  }
}
