/*
 * Supplies DeleteCartUseCase to Dagger from a CartRepository provider and two Scheduler providers.
 * The constructor and create only keep the providers. get() resolves them at call time and passes
 * the values to newInstance, which constructs the use case.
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
public final class DeleteCartUseCase_Factory implements Factory<DeleteCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Post-execution scheduler source; schedulerProvider is the execution one, distinguished only by
   * position.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public DeleteCartUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public DeleteCartUseCase get() {
    // Resolves the repository and both schedulers in that order and returns a new use case per
    // call.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static DeleteCartUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new DeleteCartUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Takes repository, execution scheduler and post-execution scheduler, in that order.
   */
  public static DeleteCartUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new DeleteCartUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
