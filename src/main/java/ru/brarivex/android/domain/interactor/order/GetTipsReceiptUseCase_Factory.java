/*
 * Creates GetTipsReceiptUseCase instances for the injection graph from an OrdersRepository
 * provider and two Scheduler providers. create only stores the providers. get resolves them on
 * every call and passes them to newInstance, which calls the constructor with the repository first
 * and the two schedulers after it.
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
public final class GetTipsReceiptUseCase_Factory implements Factory<GetTipsReceiptUseCase> {
  private Provider<OrdersRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  /**
   * Stores the three providers without invoking them, so no dependency is built while the factory
   * itself is being set up.
   */
  public GetTipsReceiptUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static GetTipsReceiptUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new GetTipsReceiptUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public GetTipsReceiptUseCase get() {
    // Each call returns a new use case. Calling it twice asks each provider twice, and sharing
    // depends only on what those providers return.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * No null checks occur here, so a null dependency reaches the constructor as it is.
   */
  public static GetTipsReceiptUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new GetTipsReceiptUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
