/*
 * Supplies SetDepartmentIdUseCase instances through Dagger's Factory interface. It holds providers
 * for a CartRepository and for the subscribe and observe Scheduler, set by the constructor or
 * create(). get() reads each provider and passes the values to newInstance, which calls the use
 * case constructor, so a new instance comes back on every call.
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
public final class SetDepartmentIdUseCase_Factory implements Factory<SetDepartmentIdUseCase> {
  private Provider<CartRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public SetDepartmentIdUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SetDepartmentIdUseCase get() {
    // Each call asks every provider again rather than reusing earlier values.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SetDepartmentIdUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    // Wraps the providers only; nothing is resolved until get() runs.
    return new SetDepartmentIdUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static SetDepartmentIdUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The schedulers share a type, so nothing but this call keeps the subscribe one second and the
    // observe one third; the compiler does not check it.
    return new SetDepartmentIdUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
