/*
 * Builds SelectCityUseCase objects for Dagger from three providers: a CartRepository and two
 * Schedulers. The constructor, or create(), stores the providers in fields. get() reads each
 * provider on every call and hands the results to newInstance, which calls the use case
 * constructor. Nothing is cached, so each call yields its own instance.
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
public final class SelectCityUseCase_Factory implements Factory<SelectCityUseCase> {
  private Provider<CartRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public SelectCityUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static SelectCityUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Static entry point; it wraps the given providers without reading any of them.
    return new SelectCityUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public SelectCityUseCase get() {
    // Arguments are pulled in repository, subscribe, observe order to match newInstance.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SelectCityUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Swapping the two Scheduler arguments would still compile, so keep this order matched to the
    // constructor.
    return new SelectCityUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
