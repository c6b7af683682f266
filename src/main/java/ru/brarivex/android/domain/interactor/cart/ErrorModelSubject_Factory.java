/*
 * Creates ErrorModelSubject objects from an ErrorEventBus and one Scheduler, each supplied through
 * a Provider. get() resolves both on every call and passes them to newInstance.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.common.ErrorEventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorModelSubject_Factory implements Factory<ErrorModelSubject> {
  /**
   * The one dependency across these factories that is neither a repository nor a use case; it
   * becomes the first constructor argument.
   */
  private final Provider<ErrorEventBus> busProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ErrorModelSubject_Factory(Provider<ErrorEventBus> busProvider,
      Provider<Scheduler> schedulerProvider) {
    this.busProvider = busProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ErrorModelSubject get() {
    return newInstance(busProvider.get(), schedulerProvider.get());
  }

  public static ErrorModelSubject_Factory create(Provider<ErrorEventBus> busProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ErrorModelSubject_Factory(busProvider, schedulerProvider);
  }

  /**
   * The single Scheduler fills the post-execution slot; no execution scheduler is taken.
   */
  public static ErrorModelSubject newInstance(ErrorEventBus bus,
      Scheduler postExecutionScheduler) {
    return new ErrorModelSubject(bus, postExecutionScheduler);
  }
}
