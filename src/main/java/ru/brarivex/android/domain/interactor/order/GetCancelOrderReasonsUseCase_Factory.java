/*
 * Provides GetCancelOrderReasonsUseCase instances to the injection graph from an OrdersRepository
 * provider and two Scheduler providers. create wraps the providers. get resolves all three on each
 * call and forwards them to newInstance, which invokes the constructor. Nothing is cached between
 * calls, so every get yields a new use case.
 */
package ru.brarivex.android.domain.interactor.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCancelOrderReasonsUseCase_Factory implements Factory<GetCancelOrderReasonsUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  /**
   * Kept apart from observeSchedulerProvider even though both hold the Scheduler type. Each one
   * feeds a fixed constructor position in get.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public GetCancelOrderReasonsUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetCancelOrderReasonsUseCase get() {
    // Java evaluates the three provider calls left to right, so the repository is requested before
    // either scheduler. A failure in any provider stops construction.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetCancelOrderReasonsUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetCancelOrderReasonsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Builds the use case directly from ready-made values, bypassing providers. Useful where the
   * three dependencies are already at hand.
   */
  public static GetCancelOrderReasonsUseCase newInstance(OrdersRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetCancelOrderReasonsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
