/*
 * Builds GetCartStartupDataUseCase objects from a CartRepository and two Schedulers supplied as
 * providers. The factory defers all resolution: the constructor and create only store the
 * providers. Each get() asks them for values in field order and hands those to newInstance.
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
public final class GetCartStartupDataUseCase_Factory
    implements Factory<GetCartStartupDataUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the post-execution scheduler, while schedulerProvider supplies the execution one;
   * both have the same type, so only their position tells them apart.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public GetCartStartupDataUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetCartStartupDataUseCase get() {
    // A fresh use case is created on every call; the providers decide whether the dependencies
    // themselves are shared.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetCartStartupDataUseCase_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetCartStartupDataUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Direct construction from resolved values, repository first.
   */
  public static GetCartStartupDataUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetCartStartupDataUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
