/*
 * Builds ApplyCompensationUseCase objects from two Scheduler providers and a CartRepository
 * provider. Unlike AddCartItemUseCase_Factory and most other factories shown, its constructor,
 * create, get() and newInstance all take the schedulers first and the repository last, matching
 * the use case constructor. get() resolves the three providers on every call.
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
public final class ApplyCompensationUseCase_Factory
    implements Factory<ApplyCompensationUseCase> {
  /**
   * First in every parameter list here; its value becomes the execution scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  private final Provider<CartRepository> repositoryProvider;

  public ApplyCompensationUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<CartRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyCompensationUseCase get() {
    // Scheduler values come first; reordering these to repository-first would not compile, but
    // exchanging the two schedulers would.
    return newInstance(
        schedulerProvider.get(), scheduler1Provider.get(), repositoryProvider.get());
  }

  public static ApplyCompensationUseCase_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<CartRepository> repositoryProvider) {
    return new ApplyCompensationUseCase_Factory(
        schedulerProvider, scheduler1Provider, repositoryProvider);
  }

  /**
   * Order is execution scheduler, post-execution scheduler, then repository; a new use case
   * results from every call.
   */
  public static ApplyCompensationUseCase newInstance(Scheduler executionScheduler,
      Scheduler postExecutionScheduler, CartRepository repository) {
    return new ApplyCompensationUseCase(
        executionScheduler, postExecutionScheduler, repository);
  }
}
