/*
 * Builds SetAdditionalOptionsUseCase objects for Dagger injection. Three providers are stored at
 * construction: one for a CartRepository and one each for the subscribe and observe Scheduler. On
 * each get() the factory takes a value from every provider and hands the trio to newInstance,
 * which calls the use case constructor. The result is not kept.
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
public final class SetAdditionalOptionsUseCase_Factory implements Factory<SetAdditionalOptionsUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  // Supplies the scheduler given second to the use case.
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SetAdditionalOptionsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SetAdditionalOptionsUseCase get() {
    // Returns a fresh instance per call; the providers decide whether the dependencies themselves
    // are shared.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SetAdditionalOptionsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SetAdditionalOptionsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SetAdditionalOptionsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Callable directly with ready dependencies; both schedulers have the same type, so a swap
    // here would compile but pass them to the wrong parameters.
    return new SetAdditionalOptionsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
