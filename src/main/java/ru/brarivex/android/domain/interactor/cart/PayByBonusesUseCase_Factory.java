/*
 * Builds PayByBonusesUseCase objects for Dagger injection from three providers: one CartRepository
 * and two Scheduler values. The constructor only stores the providers. Each get() asks every
 * provider for a value and passes the values to newInstance, which calls the use case constructor.
 * No instance is kept, so every get() returns a new use case.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayByBonusesUseCase_Factory implements Factory<PayByBonusesUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public PayByBonusesUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public PayByBonusesUseCase get() {
    // Providers are read in the order repository, subscribe scheduler, observe scheduler, which
    // matches the parameters of newInstance.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static PayByBonusesUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new PayByBonusesUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static PayByBonusesUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Both schedulers have the same type, so swapping them would still compile; keep this order in
    // step with the constructor.
    return new PayByBonusesUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
