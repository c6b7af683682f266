/*
 * Provides RemoveStopListItemsUseCase objects to Dagger from a CartRepository provider and two
 * Scheduler providers. The providers are set once in the constructor and never changed. get()
 * reads each provider and delegates to newInstance, whose only job is calling the use case
 * constructor, so a new object comes back each time.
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
public final class RemoveStopListItemsUseCase_Factory implements Factory<RemoveStopListItemsUseCase> {
  // Source of the repository passed as the first constructor argument.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public RemoveStopListItemsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RemoveStopListItemsUseCase get() {
    // Arguments are evaluated left to right, so a failing repository provider ends the call before
    // either scheduler provider is asked.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static RemoveStopListItemsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RemoveStopListItemsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RemoveStopListItemsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The compiler cannot tell the two Scheduler parameters apart; the subscribe scheduler must
    // stay second and the observe scheduler third.
    return new RemoveStopListItemsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
