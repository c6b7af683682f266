/*
 * Provides SelectGiftUseCase instances through Dagger's Factory interface. It uses a
 * CartRepository provider and providers for a subscribe and an observe Scheduler. get() reads each
 * provider in turn and passes the values to newInstance, which constructs the use case. No
 * instance is stored, so each get() call makes a new one.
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
public final class SelectGiftUseCase_Factory implements Factory<SelectGiftUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  // Supplies the third constructor argument.
  private final Provider<Scheduler> observeSchedulerProvider;

  public SelectGiftUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SelectGiftUseCase get() {
    // Each provider is consulted on every call rather than once, so the values follow each
    // provider's own binding.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SelectGiftUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SelectGiftUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SelectGiftUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Usable without a factory when the dependencies are already at hand; both schedulers share a
    // type, so their order must be kept by hand.
    return new SelectGiftUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
