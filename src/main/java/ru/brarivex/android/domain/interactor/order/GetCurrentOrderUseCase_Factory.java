/*
 * Supplies GetCurrentOrderUseCase instances built from an OrdersRepository and a pair of
 * Schedulers for subscription and observation. The injection graph gets the factory via create.
 * Each get resolves all three providers and passes the values to newInstance, which calls the
 * constructor. The class has no other state.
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
public final class GetCurrentOrderUseCase_Factory implements Factory<GetCurrentOrderUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Paired with subscribeSchedulerProvider. The two share the Scheduler type, so their positions
   * in get and newInstance are all that keeps their roles apart.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  public GetCurrentOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetCurrentOrderUseCase get() {
    // A new use case is built on every call, because nothing here stores the result. If a provider
    // throws, the error surfaces to whoever asked for the use case.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetCurrentOrderUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetCurrentOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Static so that callers holding concrete dependencies can construct the use case without
   * wrapping them in providers.
   */
  public static GetCurrentOrderUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new GetCurrentOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
