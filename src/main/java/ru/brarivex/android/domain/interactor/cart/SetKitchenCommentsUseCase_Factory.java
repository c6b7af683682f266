/*
 * Creates SetKitchenCommentsUseCase objects as a Dagger Factory. A CartRepository provider and two
 * Scheduler providers are stored once. Each get() resolves all three and sends the values to
 * newInstance, which calls the use case constructor. No result is cached, and create() is a static
 * way to build the factory from the same three providers.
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
public final class SetKitchenCommentsUseCase_Factory implements Factory<SetKitchenCommentsUseCase> {
  // Source of the repository, the first constructor argument.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SetKitchenCommentsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SetKitchenCommentsUseCase get() {
    // Resolution order is repository, subscribe scheduler, observe scheduler, matching
    // newInstance.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SetKitchenCommentsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SetKitchenCommentsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SetKitchenCommentsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Swapping the two same-typed Scheduler arguments would compile silently, so keep them aligned
    // with the constructor.
    return new SetKitchenCommentsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
