/*
 * Supplies EditOrderUseCase objects built from an OrdersRepository and two Schedulers, for
 * subscribing and for observing. The injection graph obtains this factory through create. Each get
 * pulls one value from each provider and passes them to newInstance, which holds the single
 * constructor call.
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
public final class EditOrderUseCase_Factory implements Factory<EditOrderUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public EditOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public EditOrderUseCase get() {
    // The order here must match the constructor: repository, then subscribe scheduler, then
    // observe scheduler. Both schedulers share a type, so only position tells them apart.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static EditOrderUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new EditOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Lets code that already holds the three objects build the use case without providers. get also
   * goes through it, so the constructor call exists in one place.
   */
  public static EditOrderUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new EditOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
