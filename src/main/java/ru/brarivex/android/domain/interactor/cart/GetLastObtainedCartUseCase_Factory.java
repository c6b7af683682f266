/*
 * Supplies GetLastObtainedCartUseCase to Dagger from a CartRepository and two Schedulers held as
 * providers. Obtaining the factory through create resolves nothing. Each get() call queries the
 * three providers in field order and constructs a new use case through newInstance.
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
public final class GetLastObtainedCartUseCase_Factory
    implements Factory<GetLastObtainedCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Feeds the post-execution scheduler; schedulerProvider feeds the execution scheduler, and only
   * argument position separates them.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public GetLastObtainedCartUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetLastObtainedCartUseCase get() {
    // Returns a new use case on each call, built from whatever the providers return at that
    // moment.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetLastObtainedCartUseCase_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetLastObtainedCartUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Direct construction for a caller that already holds the repository and both schedulers.
   */
  public static GetLastObtainedCartUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetLastObtainedCartUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
