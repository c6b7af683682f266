/*
 * Supplies RemoveCartItemUseCase instances through Dagger's Factory interface. Three providers,
 * for a CartRepository and for the subscribe and observe Scheduler, are fixed when the factory is
 * made, either directly or through create(). On each get() the factory pulls one value from each
 * provider and builds a new use case through newInstance, without caching it.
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
public final class RemoveCartItemUseCase_Factory implements Factory<RemoveCartItemUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public RemoveCartItemUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RemoveCartItemUseCase get() {
    // Providers are asked again on every call, so the values passed depend on how each provider
    // was bound.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static RemoveCartItemUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RemoveCartItemUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RemoveCartItemUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Static, so code that already holds the dependencies can build the use case without a
    // factory; the argument order must match the constructor.
    return new RemoveCartItemUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
