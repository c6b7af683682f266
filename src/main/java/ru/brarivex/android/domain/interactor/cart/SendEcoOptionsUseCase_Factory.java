/*
 * Creates SendEcoOptionsUseCase instances as a Dagger Factory from a CartRepository provider and
 * two Scheduler providers. The constructor only records the providers. get() resolves them and
 * delegates to newInstance, the one place that calls the use case constructor. create() is a
 * static shortcut to the constructor, and each get() returns a new object.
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
public final class SendEcoOptionsUseCase_Factory implements Factory<SendEcoOptionsUseCase> {
  // Read on each get() for the first constructor argument.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SendEcoOptionsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SendEcoOptionsUseCase get() {
    // Repository first, then subscribe scheduler, then observe scheduler, the same order
    // newInstance takes.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SendEcoOptionsUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SendEcoOptionsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SendEcoOptionsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Keep the two Scheduler arguments in this order; the compiler would accept them swapped.
    return new SendEcoOptionsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
