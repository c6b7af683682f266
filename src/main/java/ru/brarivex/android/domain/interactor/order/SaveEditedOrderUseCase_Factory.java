/*
 * Provides SaveEditedOrderUseCase objects built from an OrdersRepository plus a subscribe
 * Scheduler and an observe Scheduler. The injection graph obtains the factory through create. Each
 * get then pulls one value per provider and passes them to newInstance, which performs the
 * construction. The providers are the only state.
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
public final class SaveEditedOrderUseCase_Factory implements Factory<SaveEditedOrderUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Shares the Scheduler type with subscribeSchedulerProvider, so keeping the two in their fixed
   * positions is what prevents a silent mix-up.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  public SaveEditedOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SaveEditedOrderUseCase get() {
    // Nothing is cached, so every request for the use case builds a new one. Any failure in
    // resolving a provider propagates to the requester.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SaveEditedOrderUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SaveEditedOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Parameter order matches the constructor exactly. Reordering either list without the other
   * would misassign the two schedulers.
   */
  public static SaveEditedOrderUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new SaveEditedOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
