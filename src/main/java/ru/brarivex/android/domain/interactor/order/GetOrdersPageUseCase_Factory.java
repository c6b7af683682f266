/*
 * Supplies GetOrdersPageUseCase objects built from an OrdersRepository and two Schedulers, for
 * subscribing and for observing. The graph calls create once to get the factory. Every get then
 * resolves the three providers and passes the results to newInstance, which invokes the
 * constructor. No result is cached.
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
public final class GetOrdersPageUseCase_Factory implements Factory<GetOrdersPageUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  /**
   * One of two Scheduler providers of identical type. Only its position in the argument lists
   * marks it as the subscribe scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public GetOrdersPageUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetOrdersPageUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the
    // subscribe scheduler, then the observe scheduler. An exception from any of them aborts the
    // build.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetOrdersPageUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetOrdersPageUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Shared by get and by any caller holding concrete values, so the constructor call lives in one
   * place.
   */
  public static GetOrdersPageUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new GetOrdersPageUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
