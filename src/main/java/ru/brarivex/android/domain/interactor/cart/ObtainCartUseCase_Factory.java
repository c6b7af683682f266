/*
 * Provides ObtainCartUseCase from a CartRepository provider and two Scheduler providers. The
 * providers are stored at construction and resolved only in get(), which passes them in field
 * order to newInstance, the one place that calls the use case constructor.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObtainCartUseCase_Factory implements Factory<ObtainCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the post-execution scheduler; schedulerProvider supplies the execution scheduler.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public ObtainCartUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public ObtainCartUseCase get() {
    // Builds a new use case every call; nothing is cached in the factory.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static ObtainCartUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new ObtainCartUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Takes repository, execution scheduler and post-execution scheduler in that order.
   */
  public static ObtainCartUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new ObtainCartUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
