/*
 * Makes SetTimeUseCase instances for Dagger injection. The factory stores providers for a
 * CartRepository, a subscribe Scheduler and an observe Scheduler. get() takes one value from each
 * and builds the use case through newInstance, which calls its constructor. Every get() returns a
 * new object, and create() builds the factory from the same providers.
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
public final class SetTimeUseCase_Factory implements Factory<SetTimeUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  // Feeds the second constructor argument.
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SetTimeUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SetTimeUseCase get() {
    // All three providers are read on each call, in the order newInstance expects.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SetTimeUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SetTimeUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SetTimeUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The compiler cannot tell the two Scheduler arguments apart, so their order here must track
    // the constructor by hand.
    return new SetTimeUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
