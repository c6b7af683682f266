/*
 * Produces ScoreOrderUseCase instances for the injection graph from three providers: an
 * OrdersRepository, a subscribe Scheduler and an observe Scheduler. create wraps them without
 * resolving anything. get asks each provider for a value per call and passes them to newInstance,
 * where the constructor is called.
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
public final class ScoreOrderUseCase_Factory implements Factory<ScoreOrderUseCase> {
  private Provider<OrdersRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public ScoreOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Static entry point the graph uses in place of the constructor. Providers are stored here and
   * resolved only later, in get.
   */
  public static ScoreOrderUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new ScoreOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public ScoreOrderUseCase get() {
    // Three calls give three separate use cases and three lookups per provider. Whether those
    // lookups return shared objects is up to the providers.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * Lets tests or other code build the use case straight from concrete dependencies, in
   * constructor order.
   */
  public static ScoreOrderUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new ScoreOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
