/*
 * Creates RepeatOrderUseCase instances as a Dagger Factory. It holds providers for a
 * CartRepository, a subscribe Scheduler and an observe Scheduler. get() takes one value from each
 * provider and builds the use case through newInstance. create() and the public constructor both
 * just wrap the providers.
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
public final class RepeatOrderUseCase_Factory implements Factory<RepeatOrderUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  // Feeds the scheduler that lands in the second constructor slot.
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public RepeatOrderUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RepeatOrderUseCase get() {
    // Returns a new RepeatOrderUseCase on every call; reuse of one instance can only come from
    // outside this class.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static RepeatOrderUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RepeatOrderUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RepeatOrderUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Both schedulers have the same type, so a swapped order would compile unnoticed; keep it
    // matched to the constructor.
    return new RepeatOrderUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
