/*
 * Builds CancelOrderUseCase objects for the injection graph from three providers: an
 * OrdersRepository, a Scheduler for subscribing and a Scheduler for observing. A caller gets the
 * factory from create. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. The only state is the three stored providers.
 */
package ru.brarivex.android.domain.interactor.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.OrdersRepository;

/**
 * The scope metadata is empty, so nothing here caches the result. Calling get three times builds
 * three separate use cases and asks each provider three times.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public CancelOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Arguments must stay in constructor order. Both schedulers share the Scheduler type, so a
    // swap would still compile but would hand each role the other's scheduler.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static CancelOrderUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new CancelOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static CancelOrderUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new CancelOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
