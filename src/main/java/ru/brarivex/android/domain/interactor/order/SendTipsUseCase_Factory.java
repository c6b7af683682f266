/*
 * Creates SendTipsUseCase objects for the injection graph from an OrdersRepository provider and
 * providers for a subscribe Scheduler and an observe Scheduler. create only stores them. get
 * resolves all three on each call and forwards the values to newInstance, which calls the
 * constructor.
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
public final class SendTipsUseCase_Factory implements Factory<SendTipsUseCase> {
  private Provider<OrdersRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  /**
   * Assigns the providers without calling them, so dependency resolution waits until the first
   * get.
   */
  public SendTipsUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static SendTipsUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new SendTipsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public SendTipsUseCase get() {
    // Each call builds a new use case from freshly requested values. A null or an exception from a
    // provider passes straight through.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  /**
   * Direct construction path with parameters in constructor order: repository, then subscribe
   * scheduler, then observe scheduler.
   */
  public static SendTipsUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new SendTipsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
