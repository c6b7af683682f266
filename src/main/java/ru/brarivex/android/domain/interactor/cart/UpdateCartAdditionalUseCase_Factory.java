/*
 * Creates UpdateCartAdditionalUseCase instances for Dagger. It holds one CartRepository provider
 * and two Scheduler providers, stored by the constructor and never reassigned. get() pulls a value
 * from each and passes them to newInstance, the only place that calls the use case constructor, so
 * every call returns a new object.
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
public final class UpdateCartAdditionalUseCase_Factory implements Factory<UpdateCartAdditionalUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  // Supplies the scheduler given last to the use case.
  private final Provider<Scheduler> observeSchedulerProvider;

  public UpdateCartAdditionalUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public UpdateCartAdditionalUseCase get() {
    // A provider that throws ends the call, and the providers to its right are then not read.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static UpdateCartAdditionalUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new UpdateCartAdditionalUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static UpdateCartAdditionalUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Usable directly with ready dependencies; keep the two Scheduler arguments in constructor
    // order, as a swap would still compile.
    return new UpdateCartAdditionalUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
