/*
 * Builds GetEcoOptionsUseCase objects from two Scheduler providers and a CartRepository provider.
 * As in ApplyCompensationUseCase_Factory, every signature here lists the schedulers first and the
 * repository last. get() resolves the three providers on each call and forwards them to
 * newInstance.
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
public final class GetEcoOptionsUseCase_Factory implements Factory<GetEcoOptionsUseCase> {
  /**
   * Listed first; its value is the execution scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> scheduler1Provider;

  private final Provider<CartRepository> repositoryProvider;

  public GetEcoOptionsUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<CartRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEcoOptionsUseCase get() {
    // Schedulers are resolved before the repository, matching the constructor's parameter order.
    return newInstance(
        schedulerProvider.get(), scheduler1Provider.get(), repositoryProvider.get());
  }

  public static GetEcoOptionsUseCase_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider, Provider<CartRepository> repositoryProvider) {
    return new GetEcoOptionsUseCase_Factory(
        schedulerProvider, scheduler1Provider, repositoryProvider);
  }

  /**
   * Order is execution scheduler, post-execution scheduler, repository; swapping the two
   * schedulers would still compile.
   */
  public static GetEcoOptionsUseCase newInstance(Scheduler executionScheduler,
      Scheduler postExecutionScheduler, CartRepository repository) {
    return new GetEcoOptionsUseCase(executionScheduler, postExecutionScheduler, repository);
  }
}
