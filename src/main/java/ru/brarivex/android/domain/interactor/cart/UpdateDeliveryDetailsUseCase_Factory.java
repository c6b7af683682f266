/*
 * Builds UpdateDeliveryDetailsUseCase objects for Dagger injection from a CartRepository provider
 * and two Scheduler providers. The constructor, or the static create(), records the providers.
 * get() asks each one for a value on every call and passes the three to newInstance, which calls
 * the use case constructor. Nothing is cached between calls.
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
public final class UpdateDeliveryDetailsUseCase_Factory implements Factory<UpdateDeliveryDetailsUseCase> {
  // Source of the first constructor argument.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public UpdateDeliveryDetailsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public UpdateDeliveryDetailsUseCase get() {
    // Returns a new instance each time, built from whatever the providers yield at that moment.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static UpdateDeliveryDetailsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new UpdateDeliveryDetailsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static UpdateDeliveryDetailsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The subscribe and observe schedulers share a type, so only this ordering keeps each in its
    // intended parameter.
    return new UpdateDeliveryDetailsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
