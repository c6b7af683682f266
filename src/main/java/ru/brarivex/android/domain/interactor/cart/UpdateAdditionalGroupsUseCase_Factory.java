/*
 * Provides UpdateAdditionalGroupsUseCase objects through Dagger's Factory interface from three
 * providers: a CartRepository and two Schedulers. Providers are fixed at construction, whether
 * through the constructor or create(). Each get() resolves them in constructor order and delegates
 * to newInstance, which calls the use case constructor, so callers get a new instance per call.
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
public final class UpdateAdditionalGroupsUseCase_Factory implements Factory<UpdateAdditionalGroupsUseCase> {
  // Read on every get() to supply the repository argument.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public UpdateAdditionalGroupsUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public UpdateAdditionalGroupsUseCase get() {
    // No caching: sharing one instance across callers has to be arranged outside this class.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static UpdateAdditionalGroupsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new UpdateAdditionalGroupsUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static UpdateAdditionalGroupsUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Both schedulers are of type Scheduler, so a swapped order compiles; subscribe goes second
    // and observe third.
    return new UpdateAdditionalGroupsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
