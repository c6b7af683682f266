/*
 * Creates SetDeliveryTypeUseCase objects for Dagger from four providers: a CartRepository, a
 * SettingsRepository and two Scheduler values. Unlike the single-repository factories beside it,
 * this one passes the settings repository as the second argument. The constructor and create()
 * only store the providers. get() reads all four on each call and passes them to newInstance,
 * which calls the use case constructor, so every call returns a new object.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;
import ru.brarivex.android.domain.repository.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDeliveryTypeUseCase_Factory implements Factory<SetDeliveryTypeUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  // Supplies the SettingsRepository given as the second constructor argument, between the cart
  // repository and the schedulers.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SetDeliveryTypeUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SetDeliveryTypeUseCase get() {
    // Providers are read left to right: cart repository, settings repository, subscribe scheduler,
    // observe scheduler; a failure in one stops the rest from being asked.
    return newInstance(repositoryProvider.get(), settingsRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SetDeliveryTypeUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SetDeliveryTypeUseCase_Factory(repositoryProvider, settingsRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SetDeliveryTypeUseCase newInstance(CartRepository repository,
      SettingsRepository settingsRepository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    // The two repositories differ in type but the two schedulers do not, so only the schedulers
    // could be swapped without a compile error; keep them matched to the constructor.
    return new SetDeliveryTypeUseCase(repository, settingsRepository, subscribeScheduler, observeScheduler);
  }
}
