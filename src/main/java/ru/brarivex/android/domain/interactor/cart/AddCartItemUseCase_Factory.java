/*
 * Provides AddCartItemUseCase to Dagger from a CartRepository provider and two Scheduler
 * providers. A caller obtains the factory through create, then calls get() whenever it needs a use
 * case. get() resolves each provider and routes the values through newInstance, the only place
 * here that calls the use case constructor.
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
public final class AddCartItemUseCase_Factory implements Factory<AddCartItemUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the post-execution scheduler while schedulerProvider supplies the execution one; the
   * types alone do not tell the two apart.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public AddCartItemUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public AddCartItemUseCase get() {
    // No caching: every call resolves the three providers again and builds a new use case.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static AddCartItemUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new AddCartItemUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Builds the use case directly from values a caller already holds, without any providers.
   */
  public static AddCartItemUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new AddCartItemUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
